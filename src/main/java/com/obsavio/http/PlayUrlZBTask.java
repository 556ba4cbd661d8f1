/*
 * Turns a live url into a playable address by posting it with type 0, signed with signJson, to
 * liveUrlPath. A result of the string "1" means success, and data.url becomes resultData.
 */
package com.obsavio.http;

import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;

import org.json.JSONObject;

public class PlayUrlZBTask extends BaseTask {

	public PlayUrlZBTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject json = new JSONObject();
			json.put("liveurl", params[0]);
			// Type is fixed at 0, so callers pass only the live url.
			json.put("type", 0);

			String str = NetConUtil.sendPostRequestByJson(AppConfig.liveUrlPath, AppConfig.signJson(json));
			json = new JSONObject(str);
			// A missing result, data or url key throws JSONException, which is handled below as
			// failCode with the error message.
			if (json.getString("result").equals("1")) {
				statusCode = successCode;
				json = json.getJSONObject("data");
				resultData = json.getString("url");
			} else {
				statusCode = failCode;
				resultData = "获取直播地址失败";

			}
		} catch (Exception e) {
			this.handleException(e);
			statusCode = failCode;
			resultData = errorMessage;
			LogUtils.e(logTag+e.getMessage());
		}

		return resultData;
	}

}
