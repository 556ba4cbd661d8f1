/*
 * Loads one page of bookmarked content. It posts auth and a page number, with the page size fixed
 * at 10, to the member bookmark endpoint. When "result" is "1", it parses data.lists into content
 * entries. Otherwise it returns data.message. Exceptions set failCode and return errorMessage.
 */
package com.obsavio.http;

import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.utils.DataParser;

import org.json.JSONObject;

public class BookMarkListTask extends BaseTask {

	public BookMarkListTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}
	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject objParams = new JSONObject();
			objParams.put("auth", "" + params[0]);
			objParams.put("page", "" + params[1]);
			// Page size is fixed here, so callers pass only auth (params[0]) and page (params[1]).
			objParams.put("pagesize", 10);
			String mMethod = AppConfig.getCmsUrl() + "/mob.php?m=mobile&c=member&a=bookmark";
			String jsonStr = NetConUtil.sendPostRequestByJson(mMethod,
					AppConfig.signJson(objParams));
			JSONObject json = new JSONObject(jsonStr);
			
			String result = json.getString("result");

			if (result.equals("1")) {
				statusCode = successCode;
				// A missing "lists" array throws and ends as a failure with errorMessage.
				resultData = DataParser.parseFavContentList(json.getJSONObject("data").getJSONArray("lists"));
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
