/*
 * Fetches one page of announcements. It posts the auth token, page (params[0]) and pagesize
 * (params[1]) with client and "_lk" to the CMS announce list endpoint. The response is checked to
 * be a JSON object, then parsed by fastjson into a MultiResult1. Code 0 maps to success, 20004
 * keeps its own state and other codes map to fail; the parsed result is returned in all three.
 * Exceptions set failCode and return errorMessage.
 */
package com.obsavio.http;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.model.template.MultiResult1;
import com.obsavio.utils.UserHelper;

import org.json.JSONObject;

public class AnnounceListTask extends BaseTask {

	public AnnounceListTask() {
	}

	public AnnounceListTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... params) {
		Object taskResult;
		try {
			JSONObject objParams = new JSONObject();
			objParams.put("auth", UserHelper.getOpAuthToken());
			objParams.put("page", params[0]);
			// Both params[0] and params[1] are required. A shorter array throws and ends as a
			// failure.
			objParams.put("pagesize", params[1]);
			objParams.put("client", "app");
			objParams.put("_lk", "*");
			String url = AppConfig.getCmsUrl();
			url = url + "/mob.php?m=mobile&c=announce&a=init";
			String jsonStr = NetConUtil.sendPostRequestByJson(url,
					AppConfig.signJson(objParams));
			// Rejects non-object text before fastjson parsing.
			new JSONObject(jsonStr);
			MultiResult1 result = JSON.parseObject(jsonStr,
					new AnnounceListTypeRef(this).getType());
			taskResult = result;
			if (result.getCode().equals(0)) {
				statusCode = this.successCode;
			} else if (result.getCode().equals(20004)) {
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
