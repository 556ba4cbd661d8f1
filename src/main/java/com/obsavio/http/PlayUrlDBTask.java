/*
 * Turns a video url into a playable address by posting it, signed with signJson, to playUrlHost
 * plus videoUrlPath. The reply is read with org.json, where a result of the string "1" means
 * success and data.url becomes resultData.
 */
package com.obsavio.http;

import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;

import org.json.JSONObject;

public class PlayUrlDBTask extends BaseTask {

	public PlayUrlDBTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject json = new JSONObject();
			json.put("videourl", params[0]);

			String str = NetConUtil.sendPostRequestByJson(AppConfig.playUrlHost+AppConfig.videoUrlPath, AppConfig.signJson(json));
			json = new JSONObject(str);
			// A missing result, data or url key throws JSONException, which the catch reports as
			// failCode with the error message.
			if (json.getString("result").equals("1")) {
				statusCode = successCode;
				json = json.getJSONObject("data");
				resultData = json.getString("url");
			} else {
				statusCode = failCode;
				// Any result other than "1" gives a fixed failure message instead of the server's
				// text.
				resultData = "获取点播地址失败";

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
