/*
 * Lists award items from funUrl award/lists, sending channel, typeid, dosubmit, page, pagesize and
 * tag from params[0] to params[5] with the stored auth token. The body is signed with signJson and
 * the query string is built with signAndSort on the signed object. The reply is parsed through
 * CommodityListType into a ListResultNew and returned. Its code maps to successCode for 0, stays
 * 20004 for 20004, and maps to failCode otherwise.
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

public class JiFenSCListTask extends BaseTask {

	public JiFenSCListTask(LogPrinter logPrinter) {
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
			json.put("channel", params[0]);
			json.put("typeid", params[1]);
			json.put("dosubmit", params[2]);
			json.put("page", params[3]);
			json.put("pagesize", params[4]);
			// All six params are read by position, from channel to tag, so callers must pass them
			// in exactly this order, and any missing one sends the task into the catch.
			json.put("tag", params[5]);
			
			json = AppConfig.signJson(json);
			
			p = AppConfig.signAndSort(json);
			String str = NetConUtil.sendPostRequestByJson(AppConfig.funUrl+"/award/lists?"+p, json);
			CmsPageResult = JSON.parseObject(str,new CommodityListType(this).getType());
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
			// After an exception the return value is the error message string, so callers must
			// check statusCode before treating it as a ListResultNew.
			o = resultData;
		}

		return o;
	}

}
