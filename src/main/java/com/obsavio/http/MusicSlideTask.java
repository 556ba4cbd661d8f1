/*
 * Requests the music service's index position list, sending only the stored auth token. signJson
 * signs the body, and buildSignature then builds the query string from that already signed object.
 * The reply is parsed through MusicSlideType into a ListResultNew and returned. Code 0 gives
 * successCode, 20004 is kept as the status, and other codes give failCode.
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

public class MusicSlideTask extends BaseTask {

	public MusicSlideTask(LogPrinter logPrinter) {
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
			
			json = AppConfig.signJson(json);
			
			// buildSignature runs on the signed JSON, so the query string matches the body that is
			// actually posted.
			p = AppConfig.buildSignature(json);
			String str = NetConUtil.sendPostRequestByJson("https://music.example/api/index/position?"+p, json);
			CmsPageResult = JSON.parseObject(str,new MusicSlideType(this).getType());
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
			// On an exception the caller gets the error message string instead of the parsed list.
			o = resultData;
		}

		return o;
	}

}
