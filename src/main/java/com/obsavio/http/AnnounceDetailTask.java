/*
 * Fetches one announcement by id: it posts the auth token, aid, client "app" and "_lk" to the CMS
 * announce detail endpoint as signed JSON. The response is checked to be a JSON object, then
 * parsed by fastjson into a SingleResult. The outcome is mapped to success, 20004 or fail.
 * Exceptions set failCode and return errorMessage.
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

public class AnnounceDetailTask extends BaseTask {

	/**
	 * This constructor leaves logPrinter unset.
	 */
	public AnnounceDetailTask() {
	}

	public AnnounceDetailTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... params) {
		Object taskResult;
		try {
			JSONObject objParams = new JSONObject();
			objParams.put("auth", UserHelper.getOpAuthToken());
			// params[0] must hold the announcement id.
			objParams.put("aid", params[0]);
			objParams.put("client", "app");
			objParams.put("_lk", "*");
			String url = AppConfig.getCmsUrl();
			url = url + "/mob.php?m=mobile&c=announce&a=detail";
			String jsonStr = NetConUtil.sendPostRequestByJson(url,
					AppConfig.signJson(objParams));
			// Throws for non-object text before fastjson parses it, routing that case to the
			// catch.
			new JSONObject(jsonStr);
			SingleResult result = JSON.parseObject(jsonStr,
					new AnnounceDetailType(this).getType());
			taskResult = result;
			// 20004 gets its own state value apart from failCode; the parsed result is returned
			// for all three outcomes.
			if (result.getCode().equals(0)) {
				statusCode = this.successCode;
			} else if(result.getCode().equals(20004)){
				statusCode = 20004;
			}else {
				statusCode = this.failCode;
			}
		} catch (Exception e) {
			handleException(e);
			statusCode = this.failCode;
			resultData = errorMessage;
			LogUtils.e(logTag + e.getMessage());
			taskResult = resultData;
		}
		return taskResult;
	}
}
