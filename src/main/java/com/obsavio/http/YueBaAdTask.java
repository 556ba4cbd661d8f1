/*
 * Fetches the activity advertisement list from the yueUrl service, with the user's auth token as
 * the only field. The signed object is the body and its signature string is the query. The parsed
 * ListResultNew is returned whole, with statusCode mapped from its integer code: 0 success, 20004
 * kept, others failure.
 */
package com.obsavio.http;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.model.template.ListResultNew;
import com.obsavio.utils.UserHelper;

import org.json.JSONObject;

public class YueBaAdTask extends BaseTask{

	public YueBaAdTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... params) {
		Object ret;
		try {
			JSONObject obj = new JSONObject();
			obj.put("auth", UserHelper.getOpAuthToken());
		
			JSONObject paramsObj = AppConfig.signJson(obj);
			String paramsStr = AppConfig.buildSignature(paramsObj);
			String re = NetConUtil.sendPostRequestByJson(AppConfig.yueUrl + "/api/activity/adv?"+paramsStr, paramsObj);
			ListResultNew resultData = (ListResultNew) JSON.parseObject(re, new YueBaAdTypeRef(this).getType());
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
			// An exception sets the inherited resultData field to errorMessage, and ret returns
			// that value.
			resultData = errorMessage;

			LogUtils.e(logTag + e.getMessage());
			ret = resultData;
		}
		return ret;
	}
	
	
}
