/*
 * Cancels the activity whose id is params[0], posting the auth token and id, signed, to the yueUrl
 * cancel endpoint. The parsed ReturnInfo is returned. statusCode is successCode for code "0" and
 * 20004 for "20004". It is failCode for any other code, for a reply that cannot be parsed, or for
 * a null code.
 */
package com.obsavio.http;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.model.ReturnInfo;
import com.obsavio.utils.UserHelper;

import org.json.JSONObject;

public class YueBaCancelTask extends BaseTask{

	public YueBaCancelTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... params) {
		Object ret;
		try {
			JSONObject obj = new JSONObject();
			obj.put("auth", UserHelper.getOpAuthToken());
			obj.put("activityId", params[0]);
		
			JSONObject paramsObj = AppConfig.signJson(obj);
			String paramsStr = AppConfig.buildSignature(paramsObj);
			String re = NetConUtil.sendPostRequestByJson(AppConfig.yueUrl + "/api/activity/cancel?"+paramsStr, paramsObj);
			ReturnInfo resultData = (ReturnInfo) JSON.parseObject(re, new YueBaCancelTypeRef(this).getType());
			ret = resultData;
			JSONObject jr = new JSONObject(re);
			if (resultData.getCode().equals("0")) {
				statusCode = successCode;
			} else if(resultData.getCode().equals("20004")){
				statusCode = 20004;
			}else {
				statusCode = failCode;
			}
		} catch (Exception e) {
			handleException(e);
			statusCode = failCode;
			// On exception the inherited resultData field, not the local ReturnInfo, receives
			// errorMessage, and that is what ret returns.
			resultData = errorMessage;

			LogUtils.e(logTag + e.getMessage());
			ret = resultData;
		}
		return ret;
	}
	
	
}
