/*
 * Asks the user-center getcode endpoint for a code for a phone number, sending phone, typeState,
 * auth, dosubmit 1 and the app client marker. The signed JSON is the POST body, and
 * buildSignature's output on that signed object becomes the query string. The parsed ReturnInfo is
 * what resultData holds; on an exception it carries code "-1" and errorMessage.
 */
package com.obsavio.http;

import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.model.ReturnInfo;
import com.obsavio.utils.JsonUtils;

import org.json.JSONObject;

public class GetCodeTask extends BaseTask {

	public GetCodeTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... params) {
		ReturnInfo result = new ReturnInfo();
		try {
			JSONObject json = new JSONObject();
			json.put("phone", params[0]);
			json.put("typeState", params[1]);
			json.put("auth", params[2]);
			json.put("dosubmit",1);
			// continue defaults to "yes". A fourth param replaces it, because put on an existing
			// key overwrites the value.
			json.put("continue", "yes");
			
			
			json.put("client", "app");
			if (params.length>3) {
				json.put("continue", params[3]);
			}
			json = AppConfig.signJson(json);
			
			String params2 = AppConfig.buildSignature(json);
			String str = NetConUtil.sendPostRequestByJson(AppConfig.getUcUrl()+"/api/2/register/getcode?"+params2, json);
			result = JsonUtils.parseJson(str, ReturnInfo.class);
			// statusCode is left untouched on this path, so callers read the outcome from the
			// returned ReturnInfo's code.
			resultData = result;
		} catch (Exception e) {
			this.handleException(e);
			statusCode = failCode;
			result.setCode("-1");
			result.setMessage(errorMessage);
			resultData = result;
			LogUtils.e(logTag+e.getMessage());
		}

		return resultData;
	}

}
