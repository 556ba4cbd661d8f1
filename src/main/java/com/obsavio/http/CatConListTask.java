/*
 * Loads a category's children from the CMS category index. The request carries catid, a fixed
 * field list and a child count that defaults to 20. When "result" is "1", it saves the server time
 * under the catid key and writes the raw response to a file named LIST_CONTENT_DIR plus the catid.
 * It then parses data.children. parseCategoryList can parse that stored text again without any
 * request. Result 20004 sets only the status; any other result returns data.message.
 */
package com.obsavio.http;

import android.content.Context;

import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.AppConstants;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.model.CategoryStruct;
import com.obsavio.utils.DataParser;
import com.obsavio.utils.ServerTimePrefs;
import com.obsavio.utils.StringPrefs;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CatConListTask extends BaseTask {

	private Context context;

	public CatConListTask() {

	}

	public CatConListTask(LogPrinter logPrinter, Context context) {
		this.logPrinter = logPrinter;
		this.context = context;
	}

	/**
	 * Returns null when the text is malformed JSON or when "result" is not "1". Only JSONException
	 * is caught here.
	 */
	public List<CategoryStruct> parseCategoryList(String jsonStr) {
		List<CategoryStruct> list = null;
		try {
			JSONObject json = new JSONObject(jsonStr);
			if (json.getString("result").equals("1")) {
				list = DataParser.parseCategoryList(json.getJSONObject(
						"data").getJSONArray("children"));
			}
		} catch (JSONException e) {
			LogUtils.e(logTag + e.getMessage());
		}

		return list;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject objParams = new JSONObject();
			objParams.put("catid", params[0]);
			objParams.put("client", "app");
			
			// The optional second param overrides the child count. Calling with (12) sends 20;
			// calling with (12, 50) sends 50.
			if(params.length > 1){
				objParams.put("_ck_c_num", params[1]);
			}else{
				objParams.put("_ck_c_num", 20);
			}
			objParams.put("_ck",
					"catid,catname,child,description,image,itv_setting,itv_other,full_path,is_zan,slide_thumb");
			objParams.put("_ck_c_key", "*");

			String mMethod = AppConfig.getCmsUrl() + "/mob.php?m=mobile&c=index&a=category_index";

			String jsonStr = NetConUtil.sendPostRequestByJson(mMethod,
					AppConfig.signJson(objParams));
			LogUtils.e("jsonStr==" + jsonStr);
			JSONObject json = new JSONObject(jsonStr);

			if (json.getString("result").equals("1")) {
				statusCode = successCode;
				// remember when this category was fetched and cache the raw response
				StringPrefs
						.savePref("" + params[0],
								"" + ServerTimePrefs.getServerTime());
				// The pref and file are written before parsing. If parsing then throws, the cache
				// stays written while the catch switches the status to failure.
				FileTool.writeFileSdcardFile(AppConstants.LIST_CONTENT_DIR + params[0], jsonStr);
				resultData = DataParser.parseCategoryList(json.getJSONObject(
						"data").getJSONArray("children"));
			} else if ("20004".equals(json.getString("result"))) {
				// resultData is not assigned here, so the returned value is whatever it held
				// before.
				statusCode = 20004;
			} else {
				statusCode = failCode;
				resultData = json.getJSONObject("data").getString(
						"message");
			}
		} catch (Exception e) {
			handleException(e);
			statusCode = this.failCode;
			resultData = errorMessage;
			LogUtils.e(logTag + e.getMessage());
		}
		return resultData;
	}
}
