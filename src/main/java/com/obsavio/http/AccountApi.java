/*
 * Sends the account requests: login and register are signed JSON POSTs sent asynchronously through
 * the inherited httpUtils, and LoginCallback3 and RegisterCallback receive their responses. Logout
 * runs LogoutRunnable on a new thread. No result is returned to the caller; each one is posted to
 * the caller's Handler, so callers read it in their message handling.
 */
package com.obsavio.http;

import android.os.Handler;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.ocean.app.BaseApplication;
import com.ocean.util.ObjTool;
import com.obsavio.base.AppConfig;
import com.obsavio.http.base.ResultDispatcher;
import com.obsavio.utils.SecTool;

import java.io.UnsupportedEncodingException;

import org.apache.http.NameValuePair;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户认证接口的请求站位类 通过此类可以发送用户认证的请求
 * */
public class AccountApi extends ResultDispatcher {

	// 请求头 host 的值
	private static final String HOST = "uc.example";
	private NameValuePair header;

	private static AccountApi instance;

	private AccountApi() {
	}

	/**
	 * Creates the single instance on the first call and returns that same object on every later
	 * call.
	 */
	public static AccountApi getInstance() {
		if (instance == null) {
			instance = new AccountApi();
		}
		return instance;
	}

	/**
	 * 请求退出登陆操作 // 用户退出登录后发送退出登录的http请求;
	 * */
	public synchronized void logout(Handler handler, String id) {
		// Starts a thread so the blocking call inside LogoutRunnable runs off the caller's thread;
		// this method returns at once.
		Thread thread = new Thread(new LogoutRunnable(this, id, handler));
		thread.start();
	}

	/**
	 * 请求登录
	 * */
	public synchronized void login(Handler handler, String iden,
			String password, String key) {
		// The identifier and the password (given twice) are encoded together into auth. The raw
		// password goes to LoginCallback3, which saves it only after a successful login.
		final String auth = SecTool.encode2(new String[] { iden, password, password });
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("auth", auth);
			jsonObject.put("code", key);
			jsonObject.put("client", "app");
			// Signing replaces jsonObject, so both the body and the URL signature below are built
			// from the signed object.
			jsonObject = AppConfig.signJson(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String path = null;
		try {
			path = AppConfig.getUcUrl() + "/api/2/login?"
					+ AppConfig.buildSignature(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		final RequestParams params = new RequestParams();
		try {
			params.setBodyEntity(new StringEntity(jsonObject.toString()));
			params.addHeader("host", HOST);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		httpUtils.configUserAgent(BaseApplication.USER_AGENT);
		// User agent and timeout are set on the shared httpUtils right before each send, so this
		// request uses them whatever an earlier caller configured.
		httpUtils.configTimeout(1000 * 20); // 请求20s超时
		httpUtils.send(HttpMethod.POST, path, params, new LoginCallback3(this, password,
				handler));
	}

	/** 用户注册发送http请求 */

	public synchronized void register(Handler handler, String phone,
			String password, String code, String gohead) {

		final String auth = SecTool.encode2(new String[] { phone, password,
				password });
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("auth", auth);
			jsonObject.put("phone", phone);
			jsonObject.put("code", code);
			jsonObject.put("client", "app");
			// continue is added before signing, so the signature covers it; it is left out when
			// ObjTool.isNotNull rejects gohead.
			if (ObjTool.isNotNull(gohead))
				jsonObject.put("continue", gohead);
			jsonObject = AppConfig.signJson(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		String path = null;
		try {
			path = AppConfig.getUcUrl() + "/api/2/register?"
					+ AppConfig.buildSignature(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		RequestParams params = new RequestParams();
		try {
			params.setBodyEntity(new StringEntity(jsonObject.toString()));
			params.addHeader("host", HOST);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		httpUtils.configUserAgent(BaseApplication.USER_AGENT);
		httpUtils.configTimeout(1000 * 20); // 设置20s超时
		httpUtils.send(HttpMethod.POST, path, params, new RegisterCallback(this, password,
				handler));
	}

}
