/*
 * Pages through exchange records at funUrl award/exchangerecord, sending channel, dosubmit, page
 * and pagesize from params[0] to params[3] with the stored auth token. Signing follows the other
 * award tasks: signJson for the body and signAndSort for the query string. The reply is parsed
 * through ExchangeRecordType into a MultiResult1 and returned. Code 0 maps to successCode, 20004
 * stays 20004, and any other code maps to failCode.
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

public class JiFenSCDuiHuanRecordTask extends BaseTask {

	public JiFenSCDuiHuanRecordTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... params) {
		String p;
		JSONObject json;
		MultiResult1 CmsPageResult = null;
		Object o;
		try {
			String auth = UserHelper.getOpAuthToken();
			json = new JSONObject();
			json.put("auth", auth);
			json.put("channel", params[0]);
			json.put("dosubmit", params[1]);
			json.put("page", params[2]);
			// Four params are required. A shorter array throws ArrayIndexOutOfBoundsException, and
			// the task then ends in the catch with failCode and the error message.
			json.put("pagesize", params[3]);
			
			json = AppConfig.signJson(json);
			
			p = AppConfig.signAndSort(json);
			String str = NetConUtil.sendPostRequestByJson(AppConfig.funUrl+"/award/exchangerecord?"+p, json);
			CmsPageResult = JSON.parseObject(str,new ExchangeRecordType(this).getType());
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
			// From here the return value is the error message string, not a MultiResult1.
			o = resultData;
		}

		return o;
	}

}
