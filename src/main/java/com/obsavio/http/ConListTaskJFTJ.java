/*
 * Requests one page of a CMS category list for the signed-in user and returns the whole parsed
 * MultiResult1. The auth token comes from UserHelper, and catid, page, order and pagesize come
 * from the first four arguments. A code of 0 sets successCode, and 20004 is kept as the status
 * itself. Other codes set failCode, and any exception returns errorMessage instead of the result
 * object.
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

public class ConListTaskJFTJ extends BaseTask {
	
	public ConListTaskJFTJ() {

	}

	public ConListTaskJFTJ(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... arg0) {
		Object taskResult;
		try {
			JSONObject obj = new JSONObject();
			obj.put("auth", UserHelper.getOpAuthToken());
			obj.put("client", "app");
			obj.put("catid", arg0[0]);
			obj.put("page", arg0[1]);
			obj.put("order", arg0[2]);
			obj.put("pagesize", arg0[3]);
			obj.put("client", "app");
			obj.put("_lk", "*");		
			String jsonstr = NetConUtil.sendPostRequestByJson(
					AppConfig.getCmsUrl() + AppConfig.indexListsPath, AppConfig.signJson(obj));
			// throws if the response is not valid JSON
			JSONObject res = new JSONObject(jsonstr);
			MultiResult1 results = JSON.parseObject(jsonstr, new ConListTaskJftjTypeRef(this).getType());
			// equals(0) matches only an Integer code, so a code parsed as another numeric type
			// falls to failCode; a null results or code throws into the catch.
			if (results.getCode().equals(0)) {
				statusCode = successCode;
			} else if(results.getCode().equals(20004)){
				statusCode = 20004;
			}else{
				statusCode = failCode;
			}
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
