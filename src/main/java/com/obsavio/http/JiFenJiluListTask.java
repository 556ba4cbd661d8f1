/*
 * Fetches a page of records from the user-center jifen list endpoint, sending the stored auth
 * token plus the page from params[0] and the page size from params[1]. The body is signed with
 * signJson and the query string is built with signAndSort. The reply is parsed through
 * JiFenJiluTypeRef into a ListResultNew and returned. Code 0 sets successCode, 20004 is passed
 * through as the status, and any other code sets failCode.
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

public class JiFenJiluListTask extends BaseTask {

	public JiFenJiluListTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... params) {
		String p;
		JSONObject json;
		ListResultNew CmsPageResult = null;
		Object o;
		try {
			String auth = UserHelper.getOpAuthToken();
			json = new JSONObject();
			json.put("auth", auth);
			json.put("page", params[0]);
			json.put("pagesize", params[1]);
			
			json = AppConfig.signJson(json);
			
			p = AppConfig.signAndSort(json);
			String str = NetConUtil.sendPostRequestByJson(AppConfig.getUcUrl()+"/api/jifen/ls?"+p, json);
			CmsPageResult = JSON.parseObject(str,new JiFenJiluTypeRef(this).getType());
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
			// On any exception the return value becomes the error message instead of a
			// ListResultNew, so callers should branch on statusCode first.
			o = resultData;
		}

		return o;
	}

}
