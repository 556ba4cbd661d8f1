/*
 * Submits an application to an activity, with the activity id, user name, phone and number from
 * params[0..3] plus the auth token. The reply parses into a ReturnInfo, which is returned as is.
 * Its code is compared as a string: "0" gives successCode, "20004" gives status 20004, and any
 * other value gives failCode.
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

public class YueBaCanYuTask extends BaseTask {

	public YueBaCanYuTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... params) {
		Object ret;
		try {
			JSONObject obj = new JSONObject();
			obj.put("auth", UserHelper.getOpAuthToken());
			obj.put("activityId", params[0]);
			obj.put("username", params[1]);
			obj.put("phone", params[2]);
			obj.put("number", params[3]);

			JSONObject paramsObj = AppConfig.signJson(obj);
			String paramsStr = AppConfig.buildSignature(paramsObj);
			String re = NetConUtil.sendPostRequestByJson(AppConfig.yueUrl + "/api/apply/submit?" + paramsStr, paramsObj);
			ReturnInfo resultData = (ReturnInfo) JSON.parseObject(re, new YueBaCanYuTypeRef(this).getType());
			ret = resultData;
			JSONObject jr = new JSONObject(re);
			// ReturnInfo codes are matched against strings, unlike the integer matches used for
			// ListResultNew and SingleResult replies.
			if (resultData.getCode().equals("0")) {
				statusCode = successCode;
			} else if (resultData.getCode().equals("20004")) {
				statusCode = 20004;
			} else {
				statusCode = failCode;
			}
		} catch (Exception e) {
			handleException(e);
			statusCode = failCode;
			resultData = errorMessage;

			LogUtils.e(logTag + e.getMessage());
			// Because resultData in the catch is the inherited field, ret becomes errorMessage
			// instead of a ReturnInfo.
			ret = resultData;
		}
		return ret;
	}

}
