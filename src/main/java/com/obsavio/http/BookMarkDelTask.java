/*
 * Deletes a bookmark by posting auth and id to the same member "bookmark" endpoint that
 * BookMarkListTask pages through. Either outcome returns data.message; only statusCode tells
 * success ("1") from failure. Exceptions return errorMessage.
 */
package com.obsavio.http;

import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;

import org.json.JSONObject;

public class BookMarkDelTask extends BaseTask {

	public BookMarkDelTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject objParams = new JSONObject();
			objParams.put("auth", "" + params[0]);
			objParams.put("id", "" + params[1]);
			// Same URL as the list request. Only the parameters sent differ.
			String mMethod = AppConfig.getCmsUrl() + "/mob.php?m=mobile&c=member&a=bookmark";
			String jsonStr = NetConUtil.sendPostRequestByJson(mMethod,
					AppConfig.signJson(objParams));
			JSONObject json = new JSONObject(jsonStr);
			String result = json.getString("result");

			if (result.equals("1")) {
				statusCode = successCode;
				resultData = json.getJSONObject("data").getString(
						"message");
			} else {
				statusCode = failCode;
				// A failure response without data.message throws here, so the catch replaces it
				// with errorMessage.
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
