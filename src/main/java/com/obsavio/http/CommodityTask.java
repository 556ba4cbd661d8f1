/*
 * Requests award information for one item from the fun service and records the outcome in the base
 * task's statusCode and resultData. The auth token, fa_id and channel come from arg0[0] to
 * arg0[2]. A server result of "1" yields the parsed data; any other result yields its message, and
 * any exception yields errorMessage.
 */
package com.obsavio.http;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.model.template.MultiResult;

import org.json.JSONObject;

public class  CommodityTask extends BaseTask {

	public CommodityTask(LogPrinter logPrinter) {
        this.logTag = "CommodityTask";
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... arg0) {
		try {
            JSONObject paramsObj = new JSONObject();
            paramsObj.put("auth", arg0[0]);
            paramsObj.put("fa_id", arg0[1]);
            paramsObj.put("channel", arg0[2]);
            paramsObj.put("dosubmit", 1);
            // The signed object is both the POST body and the input to buildSignature, so signing
            // has to happen first; the signature is then appended after "?" as the query string.
            paramsObj = AppConfig.signJson(paramsObj);
            String sign = AppConfig.buildSignature(paramsObj);
            String jsonstr = NetConUtil.sendPostRequestByJson(AppConfig.funUrl+"/award/info?"+sign, paramsObj);
            // throws if the response is not valid JSON
            JSONObject res = new JSONObject(jsonstr);
            MultiResult res1 = JSON.parseObject(jsonstr, new CommodityTaskTypeRef(this));
            // String.valueOf compares the result as text, so a numeric 1 and the string "1" both
            // count as success.
            if ("1".equals(String.valueOf(res1.getResult()))) {
                statusCode = successCode;
                resultData = res1.getData();
            } else {
                statusCode = failCode;
                resultData = res1.getMessage();
            }
		} catch (Exception e) {
			handleException(e);
			statusCode = failCode;
			resultData = errorMessage;
			LogUtils.e(logTag+e.getMessage());
		}
		return resultData;
	}

}
