/*
 * Submits an award exchange to funUrl award/exchange, sending mobile, itemid, changenum and uoid
 * from params[0] to params[3] with the stored auth token. As in the other award tasks, the body is
 * signed with signJson and the query string is built with signAndSort. The reply is parsed into a
 * ReturnInfo and returned, and its code decides statusCode.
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

public class JiFenSCCommodityDuiHuanTask extends BaseTask {

	public JiFenSCCommodityDuiHuanTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... params) {
		String p;
		JSONObject json;
		ReturnInfo CmsPageResult = null;
		Object o;
		try {
			String auth = UserHelper.getOpAuthToken();
			json = new JSONObject();
			json.put("auth", auth);
			json.put("mobile", params[0]);
			json.put("itemid", params[1]);
			json.put("changenum", params[2]);
			json.put("uoid", params[3]);
			
			json = AppConfig.signJson(json);
			
			p = AppConfig.signAndSort(json);
			String str = NetConUtil.sendPostRequestByJson(AppConfig.funUrl+"/award/exchange?"+p, json);
			CmsPageResult = JSON.parseObject(str,new ReturnInfoTypeRef(this).getType());
			o = CmsPageResult;
			json = new JSONObject(str);
			// ReturnInfo's code is compared with the strings "0" and "20004", because a String
			// never equals an Integer. The list tasks compare their codes with integer values
			// instead.
			if (CmsPageResult.getCode().equals("0")) {
				statusCode = successCode;

			}else if(CmsPageResult.getCode().equals("20004")){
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
			// If an exception occurs the caller receives the error message string instead of a
			// ReturnInfo.
			o = resultData;
		}

		return o;
	}

}
