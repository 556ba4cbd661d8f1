/*
 * Registers a phone number at the user-center register endpoint, sending auth, phone, code,
 * referral and typeState from params[0] to params[4], plus the app client marker and dosubmit 1.
 * The body is signed with signJson and the query string is built with buildSignature on the signed
 * object. The reply is parsed through RegType into a SingleResult and returned.
 */
package com.obsavio.http;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.model.template.SingleResult;

import org.json.JSONObject;

public class RegTask extends BaseTask {
	
	public RegTask(LogPrinter logPrinter){
		this.logPrinter = logPrinter;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		String p;
		JSONObject json;
		SingleResult CmsPageResult = null;
		Object o;
		try {
			json = new JSONObject();
			json.put("auth", params[0]);
			json.put("phone", params[1]);
			json.put("code", params[2]);
			json.put("referral", params[3]);
			json.put("typeState", params[4]);
			
			json.put("client", "app");
			// continue is sent only when a sixth param exists. With exactly five params the key is
			// absent, whereas GetCodeTask defaults it to "yes".
			if (params.length>5) {
				json.put("continue", params[5]);
			}
			
			json.put("dosubmit",1);
			
			json = AppConfig.signJson(json);
			p = AppConfig.buildSignature(json);
			String str = NetConUtil.sendPostRequestByJson(AppConfig.getUcUrl()+"/api/2/register?"+p, json);
			CmsPageResult = JSON.parseObject(str,new RegType(this).getType());
			o = CmsPageResult;
			json = new JSONObject(str);
			// Every code except 0 becomes failCode, with no separate 20004 case.
			if (CmsPageResult.getCode().equals(0)) {
				statusCode = successCode;

			}else{
				statusCode = failCode;
			}
		} catch (Exception e) {
			this.handleException(e);
			statusCode = failCode;
			resultData = errorMessage;
			LogUtils.e(logTag+e.getMessage());
			// On an exception, including fewer than five params, the return value is the error
			// message string, not a SingleResult.
			o = resultData;
		}

		return o;
	}

}
