/*
 * Builds a JSON body from the caller's auth token and item id, adds the app client marker, signs
 * it with AppConfig.signJson and posts it to the CMS favorite action through NetConUtil. fastjson
 * maps the reply through FavDelTaskTypeRef into a ListResultNew, whose state picks success or
 * failure. The returned object is the same one stored in resultData.
 */
package com.obsavio.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.model.template.ListResultNew;

import org.json.JSONObject;

/**
 * Posts a signed request to the CMS favorite endpoint to remove an item; the outcome is left in
 * statusCode and resultData.
 */
public class FavDelTask extends BaseTask {
	private Context context;

	public FavDelTask(LogPrinter logPrinter,Context context) {
		this.logPrinter=logPrinter;
		this.context=context;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject json = new JSONObject();
			// params[0] must be the auth token and params[1] the item id. An array shorter than
			// two throws ArrayIndexOutOfBoundsException, and the catch turns that into failCode.
			json.put("auth", params[0]);
			json.put("id", params[1]);
			
			json.put("client", "app");
			String str = NetConUtil.sendPostRequestByJson(AppConfig.getCmsUrl()+"/mob.php?m=mobile&c=member&a=favorite", AppConfig.signJson(json));
			ListResultNew sresult = JSON.parseObject(str,new FavDelTaskTypeRef(this));
			if (sresult.getState()) {
				statusCode = successCode;
				resultData = sresult.getMessage();
			} else {
				statusCode = failCode;
				resultData = sresult.getMessage();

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
