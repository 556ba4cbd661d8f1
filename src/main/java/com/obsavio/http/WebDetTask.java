/*
 * Loads a category's display info from the CMS by catid, along with the user's auth token. When
 * result is "1", DataParser.parseWebInfo turns the data object into the result. On any other
 * result the message is read from inside data, so a failure reply without a data object throws and
 * ends with errorMessage.
 */
package com.obsavio.http;

import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.utils.DataParser;
import com.obsavio.utils.UserHelper;

import org.json.JSONObject;

public class WebDetTask extends BaseTask {

	public WebDetTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject obj = new JSONObject();
			obj.put("catid", params[0]);
			obj.put("auth", UserHelper.getOpAuthToken());
			String re = NetConUtil.sendPostRequestByJson(AppConfig.getCmsUrl() + "/mob.php?m=mobile&c=index&a=category_show",
					AppConfig.signJson(obj));
			JSONObject jr = new JSONObject(re);
			if (jr.getString("result").equals("1")) {
				statusCode = successCode;
				resultData = DataParser.parseWebInfo(jr.getJSONObject("data"));
			} else {
				statusCode = failCode;
				resultData = jr.getJSONObject("data").getString("message");
			}
		} catch (Exception e) {
			handleException(e);
			statusCode = failCode;
			resultData = errorMessage;

			LogUtils.e(logTag + e.getMessage());
		}
		return resultData;
	}

}
