/*
 * Fetches one award item's details from the funUrl award/info endpoint, sending channel, fa_id and
 * dosubmit from params[0], params[1] and params[2] together with the stored auth token. The body
 * comes from signJson and the query string from signAndSort on the signed object. The reply is
 * parsed into a SingleResult and returned, and its code maps to statusCode as 0 for success, 20004
 * kept as is, and anything else for failure.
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

public class JiFenSCCommodityDetailTask extends BaseTask {

	public JiFenSCCommodityDetailTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... params) {
		String p;
		JSONObject json;
		SingleResult CmsPageResult = null;
		Object o;
		try {
			String auth = UserHelper.getOpAuthToken();
			json = new JSONObject();
			json.put("auth", auth);
			json.put("channel", params[0]);
			json.put("fa_id", params[1]);
			json.put("dosubmit", params[2]);
			
			json = AppConfig.signJson(json);
			
			p = AppConfig.signAndSort(json);
			String str = NetConUtil.sendPostRequestByJson(AppConfig.funUrl+"/award/info?"+p, json);
			// The type from CommodityTypeRef tells fastjson which generic form of SingleResult to
			// build.
			CmsPageResult = JSON.parseObject(str,new CommodityTypeRef(this).getType());
			o = CmsPageResult;
			json = new JSONObject(str);
			if (CmsPageResult.getCode().equals(0)) {
				statusCode = successCode;

			}else if(CmsPageResult.getCode().equals(20004)){
				statusCode = 20004;
			}
			else{
				statusCode = failCode;
			}
		} catch (Exception e) {
			this.handleException(e);
			statusCode = failCode;
			resultData = errorMessage;
			LogUtils.e(logTag+e.getMessage());
			// Any failure, including fewer than three params, returns the error message string
			// instead of the parsed result.
			o = resultData;
		}

		return o;
	}

}
