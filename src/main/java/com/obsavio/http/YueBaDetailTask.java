/*
 * Fetches one activity's details by activityId with the auth token, using
 * NetUtil.postJsonWithRetry rather than the NetConUtil call the other yueUrl tasks use. The parsed
 * SingleResult is returned whole. statusCode follows its integer code: 0 is success, 20004 is
 * kept, and anything else is failure.
 */
package com.obsavio.http;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.model.template.SingleResult;
import com.obsavio.utils.NetUtil;
import com.obsavio.utils.UserHelper;

import org.json.JSONObject;

public class YueBaDetailTask extends BaseTask {

	public YueBaDetailTask(LogPrinter logPrinter) {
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
			// The body is the signed object and the query is its signature string. If this call
			// throws, the catch returns errorMessage.
			String re = NetUtil.postJsonWithRetry(AppConfig.yueUrl + "/api/activity/detail?"+paramsStr, paramsObj);
			SingleResult resultData = (SingleResult) JSON.parseObject(re, new YueBaDetailTypeRef(this).getType());
			ret = resultData;
			JSONObject jr = new JSONObject(re);
			if (resultData.getCode().equals(0)) {
				statusCode = successCode;
			} else if(resultData.getCode().equals(20004)){
				statusCode = 20004;
			}else {
				statusCode = failCode;
			}
		} catch (Exception e) {
			handleException(e);
			statusCode = failCode;
			// This assigns the inherited field, because the SingleResult local exists only inside
			// the try.
			resultData = errorMessage;

			LogUtils.e(logTag + e.getMessage());
			ret = resultData;
		}
		return ret;
	}
	
	
}
