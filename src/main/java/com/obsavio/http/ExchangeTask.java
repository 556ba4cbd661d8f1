/*
 * Submits an award exchange to the fun service using auth, mobile, itemid, changenum and uoid from
 * the first five arguments, with a signed body and the signature as the query string. A "result"
 * of "1" sets successCode. Otherwise the message inside "data" becomes resultData, and any
 * exception sets failCode with errorMessage.
 */
package com.obsavio.http;

import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;

import org.json.JSONObject;

public class ExchangeTask extends BaseTask {

	public ExchangeTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... arg0) {
		try {
			JSONObject paramsObj = new JSONObject();
			paramsObj.put("auth", arg0[0]);
			paramsObj.put("mobile", arg0[1]);
			paramsObj.put("itemid", arg0[2]);
			paramsObj.put("changenum", arg0[3]);
			paramsObj.put("uoid", arg0[4]);
			paramsObj = AppConfig.signJson(paramsObj);
			String sign = AppConfig.buildSignature(paramsObj);
			String jsonstr = NetConUtil.sendPostRequestByJson(AppConfig.funUrl+"/award/exchange?"+sign, paramsObj);
			JSONObject res = new JSONObject(jsonstr);
			if(res.getString("result").equals("1")){
				statusCode = successCode;
			}else{
				statusCode = failCode;
				// optString yields an empty string when data has no message, but getJSONObject
				// throws if data itself is missing, which lands in the catch.
				resultData = res.getJSONObject("data").optString("message");
			}
		} catch (Exception e) {
			handleException(e);
			statusCode = failCode;
			resultData = errorMessage;
			LogUtils.e(logTag+e.getMessage());
		}
		return resultData;
	}

}
