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

public class ConDetailTaskMessage extends BaseTask {
	
	public ConDetailTaskMessage() {

	}

	public ConDetailTaskMessage(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... arg0) {
		Object taskResult;
		try {
			JSONObject obj = new JSONObject();
			obj.put("auth", UserHelper.getOpAuthToken());
			obj.put("messageid", arg0[0]);
			obj.put("client", "app");
			obj.put("_lk", "*");
			String jsonstr = NetConUtil.sendPostRequestByJson(
					AppConfig.getCmsUrl() + "/mob.php?m=mobile&c=message&a=detail", AppConfig.signJson(obj));
			// throws if the response is not valid JSON
			JSONObject res = new JSONObject(jsonstr);
			SingleResult results = JSON.parseObject(jsonstr, new ConDetailMessageTaskTypeRef(this).getType());
			// equals(0) boxes to Integer, so only an Integer code of 0 counts as success; 20004 is
			// passed through as its own statusCode so callers can tell it apart; a null result or
			// code throws into the catch.
			if (results.getCode().equals(0)) {
				statusCode = successCode;
			} else if(results.getCode().equals(20004)){
				statusCode = 20004;
			}else{
				statusCode = failCode;
			}
			// The whole parsed result is returned for any code; the error text is returned only
			// after an exception.
			taskResult =  results;
		} catch (Exception e) {
			handleException(e);
			statusCode = failCode;
			resultData = errorMessage;
			LogUtils.e(logTag+e.getMessage());
			taskResult = resultData;
		}
		return taskResult;
	}
}
