/*
 * Reports a share action for the given key to the user-center jifen change endpoint, signed and
 * carrying the current user's auth token. The reply's numeric code picks the outcome. Code 0 maps
 * to successCode with the payload as the result. Code 20004 is passed through unchanged as the
 * status, also with the payload. Any other code becomes failCode with the server message.
 */
package com.obsavio.http;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.model.template.SingleResult;
import com.obsavio.utils.UserHelper;

import org.json.JSONObject;

public class ShareJiFenTask extends BaseTask {

	public ShareJiFenTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject obj = new JSONObject();
			obj.put("auth", UserHelper.getOpAuthToken());
			obj.put("action", "share");
			obj.put("key", params[0]);
			obj.put("client", "app");
			String re = NetConUtil.sendPostRequestByJson(AppConfig.getUcUrl() + "/api/jifen/change", AppConfig.signJson(obj));
			@SuppressWarnings("unchecked")
			SingleResult resultData = JSON.parseObject(re, new ShareJiFenType(this));
			if (resultData != null) {
				if (resultData.getCode().equals(0)) {
					statusCode = successCode;
					this.resultData = resultData.getData();
				} else if(resultData.getCode().equals(20004)){
					statusCode = 20004;
					this.resultData = resultData.getData();
				}else {
					statusCode = failCode;
					this.resultData = resultData.getMessage();
				}

			} else {
				statusCode = failCode;
				// A reply that parses to null ends with a fixed failure text rather than the
				// inherited errorMessage.
				this.resultData = "操作失败";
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
