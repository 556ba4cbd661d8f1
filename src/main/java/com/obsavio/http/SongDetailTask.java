/*
 * Fetches one song's details by id from the audio service. It signs the body and also appends the
 * signature built from it as the query string. The parsed SingleResult itself is returned, so
 * callers read data from it and check statusCode. Code 0 maps to successCode, 20004 passes
 * through, and anything else is failCode.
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

public class SongDetailTask extends BaseTask{

	
	public SongDetailTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... params) {
		Object ret;
		try {
			JSONObject obj = new JSONObject();
			obj.put("auth", UserHelper.getOpAuthToken());
			obj.put("id", params[0]);
			
			JSONObject paramsObj = AppConfig.signJson(obj);
			String re = NetConUtil.sendPostRequestByJson("https://audio.example/api/song/detail?"+AppConfig.buildSignature(paramsObj), paramsObj);
			SingleResult resultData = (SingleResult) JSON.parseObject(re, new SongDetailType(this).getType());
			ret = resultData;
			JSONObject jr = new JSONObject(re);
			if (resultData.getCode().equals(0)) {
				statusCode = successCode;
			} else if(resultData.getCode().equals(20004)){
				statusCode = 20004;
			}else {
				statusCode = failCode;
			}
		} catch (Exception e) {
			handleException(e);
			statusCode = failCode;
			// Here resultData is the inherited field, because the local of the same name exists
			// only inside the try block. ret then returns errorMessage instead of a parsed result.
			resultData = errorMessage;

			LogUtils.e(logTag + e.getMessage());
			ret = resultData;
		}
		return ret;
	}
	
	
}
