/*
 * Loads one page of replies for a comment from the CMS cditvcomment init2 action, sending
 * commentid, page and auth as strings, with the page size fixed at 10 and hot set to "0". fastjson
 * parses the reply through ReviewDetailsType into a SingleResult. On success its data is read as a
 * JSON string and handed to DataParser.parseReviewDetails, whose output becomes resultData. When
 * the state is false, resultData holds the server message.
 */
package com.obsavio.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.model.template.SingleResult;
import com.obsavio.utils.DataParser;

import org.json.JSONObject;

public class ReviewDetailsTask extends BaseTask {
	private Context context;

	public ReviewDetailsTask(LogPrinter logPrinter, Context context) {
		this.logPrinter = logPrinter;
		this.context = context;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject json = new JSONObject();
			// Appending "" turns each param into a String, so a null param is sent as the text
			// "null" instead of leaving the key out.
			json.put("commentid", params[0] + "");
			json.put("page", params[1] + "");
			json.put("auth", params[2] + "");
			json.put("pagesize", 10);
			json.put("hot", "0");

			json.put("client", "app");
			String str = NetConUtil.sendPostRequestByJson(AppConfig.getCmsUrl() + "/mob.php?m=mobile&c=cditvcomment&a=init2", AppConfig.signJson(json));
			SingleResult sresult = JSON.parseObject(str, new ReviewDetailsType(this));

			// A null parse ends early; the return value is false while resultData holds the error
			// message.
			if (sresult == null) {
				statusCode = failCode;
				resultData = errorMessage;
				return false;
			}
			if (sresult.getState()) {
				statusCode = successCode;
				// getData() must hold a String for this cast. Any other type throws
				// ClassCastException, and a malformed JSON string throws JSONException; both end
				// in the catch with failCode.
				resultData = DataParser.parseReviewDetails(new JSONObject((String) sresult.getData()));
				LogUtils.e("result===" + resultData);
			} else {
				statusCode = failCode;
				resultData = sresult.getMessage();

			}
		} catch (Exception e) {
			this.handleException(e);
			statusCode = failCode;
			resultData = errorMessage;
			LogUtils.e(logTag + e.getMessage());
		}

		return resultData;
	}
}
