/*
 * Fetches a page of activities from the yueUrl service. Category, status and sort filter the list,
 * and curNum and pageNum page it, all taken from params[0..4]. The body is signed and its
 * signature string is also appended as the query. The parsed ListResultNew is returned whole, and
 * statusCode records its integer code: 0 is success, 20004 is kept as is, and others are failure.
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

public class YueBaActivityListTask extends BaseTask {

	public YueBaActivityListTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... params) {
		Object ret;
		try {
			JSONObject obj = new JSONObject();
			obj.put("auth", UserHelper.getOpAuthToken());
			obj.put("cid", params[0]);
			obj.put("status", params[1]);
			obj.put("sort", params[2]);
			obj.put("curNum", params[3]);
			obj.put("pageNum", params[4]);
		
			JSONObject paramsObj = AppConfig.signJson(obj);
			// The query string is built from the object signJson returned, and that same object is
			// posted as the body.
			String paramsStr = AppConfig.buildSignature(paramsObj);
			String re = NetConUtil.sendPostRequestByJson(AppConfig.yueUrl + "/api/activity/list?"+paramsStr, paramsObj);
			ListResultNew resultData = (ListResultNew) JSON.parseObject(re, new YueBaActivityListTypeRef(this).getType());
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
			// resultData here is the inherited field, so on exception the task returns
			// errorMessage rather than a list result.
			resultData = errorMessage;

			LogUtils.e(logTag + e.getMessage());
			ret = resultData;
		}
		return ret;
	}
	
	
}
