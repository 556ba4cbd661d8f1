package com.obsavio.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.ocean.security.MD5Tool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.obsavio.app.R;
import com.obsavio.model.Servers;
import com.obsavio.model.SystemInfo;
import com.obsavio.model.UserAddress;
import com.obsavio.model.UserInfo;
import com.obsavio.utils.ServerTimePrefs;
import com.obsavio.utils.SystemInfoPrefs;
import com.obsavio.utils.UserHelper;

import org.apache.mina.util.Base64;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Server addresses, request signing and the stored user. The addresses start from
 * res/values/settings.xml (read through CustomApplication.mContext, so it must be set before this
 * class is first used); updateServers replaces them with the ones the system info reply names.
 */
public class AppConfig {

	public static String sysApiUrl = setting(R.string.sys_api_url);
	public static String cmsUrl = setting(R.string.cms_url);
	private static String ucUrl = setting(R.string.uc_url);
	public static String funUrl = setting(R.string.fun_url);
	public static String askUrl = setting(R.string.ask_url);
	public static String yueUrl = setting(R.string.yue_url);
	public static String surveyUrl = setting(R.string.survey_url);
	public static String uploadPicUrl = setting(R.string.upload_pic_url);
	public static String playUrlHost = setting(R.string.play_url_host);
	/** Whole URLs, not paths: their callers post to them as they are. */
	public static String hfUrlPath = setting(R.string.hf_url);
	public static String liveUrlPath = setting(R.string.live_url);
	/** Paths that follow playUrlHost and getCmsUrl(). */
	public static String videoUrlPath = "/play/vod.php";
	public static String indexListsPath = "/mob.php?m=mobile&c=index&a=lists";
	public static String currentPath = "/mob.php?m=mobile&c=index&a=current";
	/** The channel id handed to the statistics. */
	public static String pageLimit = AppConstants.DEFAULT_CHANNEL_ID;

	private static String setting(int resId) {
		return CustomApplication.mContext.getString(resId);
	}

	public static String getCmsUrl() {
		return cmsUrl;
	}

	public static String getUcUrl() {
		return ucUrl;
	}

	/**
	 * Takes the servers of the system info reply; an address the reply leaves empty keeps its value.
	 */
	public static void updateServers(SystemInfo info) {
		Servers servers = info.getServers();
		if (servers == null)
			return;
		if (ObjTool.isNotNull(servers.getCms()))
			cmsUrl = servers.getCms();
		if (ObjTool.isNotNull(servers.getUser()))
			ucUrl = servers.getUser();
		if (ObjTool.isNotNull(servers.getFun()))
			funUrl = servers.getFun();
		if (ObjTool.isNotNull(servers.getAsk()))
			askUrl = servers.getAsk();
	}

	// ======== signing ========

	private static List<String> sortedKeys(JSONObject o) {
		List<String> keys = new ArrayList<String>();
		Iterator<String> it = o.keys();
		while (it.hasNext()) {
			String key = it.next();
			if (!"sign".equals(key))
				keys.add(key);
		}
		Collections.sort(keys);
		return keys;
	}

	/**
	 * md5 of "k=v&..." over the sorted keys but "sign", each value in its plain string form.
	 */
	private static String sign(JSONObject o) throws JSONException {
		StringBuilder sb = new StringBuilder();
		for (String key : sortedKeys(o)) {
			if (sb.length() > 0)
				sb.append('&');
			sb.append(key).append('=').append(o.get(key).toString());
		}
		return MD5Tool.md5(sb.toString());
	}

	/**
	 * Adds "time" (server time in seconds) when absent, then "sign"; returns the same object.
	 */
	public static JSONObject signJson(JSONObject o) throws JSONException {
		if (!o.has("time"))
			o.put("time", ServerTimePrefs.getServerTime() / 1000);
		o.put("sign", sign(o));
		return o;
	}

	/**
	 * The query string of the object's parameters, URL-encoded and sorted, ending with its sign.
	 */
	public static String buildSignature(JSONObject o) throws JSONException {
		StringBuilder sb = new StringBuilder();
		try {
			for (String key : sortedKeys(o)) {
				sb.append(key).append('=').append(URLEncoder.encode(o.get(key).toString(), "UTF-8")).append('&');
			}
		} catch (UnsupportedEncodingException e) {
			throw new JSONException(e.toString());
		}
		return sb.append("sign=").append(sign(o)).toString();
	}

	public static String signAndSort(JSONObject o) throws JSONException {
		return buildSignature(o);
	}

	public static String toSignedJson(Map<String, Object> params) {
		JSONObject o = new JSONObject(params);
		try {
			signJson(o);
		} catch (JSONException e) {
			LogUtils.e("toSignedJson:" + e.getMessage());
		}
		return o.toString();
	}

	/**
	 * The parameters that identify the app and its user, for requests built from a map.
	 */
	public static Map<String, Object> getAuthHeaders() {
		Map<String, Object> headers = new HashMap<String, Object>();
		headers.put("auth", UserHelper.getOpAuthToken());
		headers.put("client", "app");
		return headers;
	}

	// ======== stored user (prefs USER_INFO, cleared by saveUser(null)) ========

	private static SharedPreferences userPrefs() {
		return CustomApplication.mContext.getSharedPreferences(SystemInfoPrefs.userPrefName, Context.MODE_PRIVATE);
	}

	private static void saveObject(String key, Serializable obj) {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			new ObjectOutputStream(baos).writeObject(obj);
			userPrefs().edit().putString(key, new String(Base64.encodeBase64(baos.toByteArray()))).commit();
		} catch (Exception e) {
			LogUtils.e("SpUserUtil:saveUser():" + e.getMessage());
		}
	}

	public static UserInfo getUserInfo() {
		String str = userPrefs().getString("user", "");
		if (str.length() == 0)
			return null;
		try {
			return (UserInfo) new ObjectInputStream(new ByteArrayInputStream(Base64.decodeBase64(str.getBytes()))).readObject();
		} catch (Exception e) {
			LogUtils.e("SpUserUtil:readUser():" + e.getMessage());
			return null;
		}
	}

	/**
	 * null logs out: the whole USER_INFO file (user, password, addresses) is cleared.
	 */
	public static void saveUser(UserInfo user) {
		if (user == null)
			SystemInfoPrefs.clearUser2();
		else
			saveObject("user", user);
	}

	public static String getPassword() {
		return userPrefs().getString("password", "");
	}

	public static void savePassword(String password) {
		userPrefs().edit().putString("password", password).commit();
	}

	public static void saveAddressList(List<UserAddress> list) {
		saveObject("address_list", list == null ? null : new ArrayList<UserAddress>(list));
	}

	// ======== settings ========

	public static boolean isPicWifiOnly() {
		return CustomApplication.mContext.getSharedPreferences(AppConstants.PREF_FILE_NAME, Context.MODE_PRIVATE).getBoolean("pic_wifi", false);
	}

	public static void savePicWifi(boolean wifiOnly) {
		CustomApplication.mContext.getSharedPreferences(AppConstants.PREF_FILE_NAME, Context.MODE_PRIVATE).edit().putBoolean("pic_wifi", wifiOnly).commit();
	}
}
