/*
 * Requests one page of the song list from the audio service, with params[0] as page and params[1]
 * as page size. The signed body is sent with its signature string in the query. The parsed
 * ListResultNew is returned whole. statusCode is set from its integer code: 0 is success, 20004 is
 * kept as its own status, and others are failure.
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

public class SongListTask extends BaseTask {

	public SongListTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... params) {
		Object ret;
		try {
			JSONObject obj = new JSONObject();
			obj.put("auth", UserHelper.getOpAuthToken());
			obj.put("page", params[0]);
			obj.put("size", params[1]);
			
			JSONObject paramsObj = AppConfig.signJson(obj);
			String re = NetConUtil.sendPostRequestByJson("https://audio.example/api/song/lists?"+AppConfig.buildSignature(paramsObj), paramsObj);
			ListResultNew resultData = (ListResultNew) JSON.parseObject(re, new SongListType(this).getType());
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
			// The catch assigns the inherited field, not the try-scoped local. An exception,
			// including one from a null code or an unparsable reply, therefore returns
			// errorMessage.
			resultData = errorMessage;

			LogUtils.e(logTag + e.getMessage());
			ret = resultData;
		}
		return ret;
	}
	
	
}
