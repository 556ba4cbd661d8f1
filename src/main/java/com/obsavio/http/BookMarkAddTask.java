/*
 * Adds a bookmark. It posts catid, id, auth and nowtime as strings to the CMS member endpoint,
 * then reads the "result" string. "1" and "6" both count as success and return data.message. Any
 * other result returns the raw result string, not a message.
 */
package com.obsavio.http;

import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;

import org.json.JSONObject;

public class BookMarkAddTask extends BaseTask {

	public BookMarkAddTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject objParams = new JSONObject();
			// String concatenation turns a null param into the text "null" instead of failing.
			objParams.put("catid", "" + params[0]);
			objParams.put("id", "" + params[1]);
			objParams.put("auth", "" + params[2]);
			objParams.put("nowtime", "" + params[3]);

			String url = AppConfig.cmsUrl + "/mob.php?m=mobile&c=member&a=addbookmark";

			String jsonStr = NetConUtil.sendPostRequestByJson(url,
					AppConfig.signJson(objParams));
			JSONObject json = new JSONObject(jsonStr);
			String result = json.getString("result");

			// For example, result "6" takes this branch just like "1", while "2" falls to the
			// failure branch.
			if (result.equals("1") || result.equals("6")) {
				statusCode = successCode;
				resultData = json.getJSONObject("data").getString(
						"message");
			} else {
				statusCode = failCode;
				// On failure the caller gets the result code string, unlike the success branch.
				resultData = result;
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
