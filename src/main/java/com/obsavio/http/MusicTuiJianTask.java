/*
 * Fetches recommended music from the music service's index recommend endpoint, sending the stored
 * auth token with the page from params[0] and the size from params[1]. The body comes from
 * signJson and the query string from buildSignature on the signed object. The reply is parsed
 * through MusicRecommendType into a ListResultMusic and returned, with code 0, 20004 or other
 * mapped to successCode, 20004 or failCode.
 */
package com.obsavio.http;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.model.template.ListResultMusic;
import com.obsavio.utils.UserHelper;

import org.json.JSONObject;

public class MusicTuiJianTask extends BaseTask {

	public MusicTuiJianTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... params) {
		String p;
		JSONObject json;
		ListResultMusic CmsPageResult = null;
		Object o;
		try {
			String auth = UserHelper.getOpAuthToken();
			json = new JSONObject();
			json.put("auth", auth);
			json.put("page", params[0]);
			// This endpoint takes the count as size, not pagesize as the user-center and award
			// tasks do.
			json.put("size", params[1]);
			
			json = AppConfig.signJson(json);
			
			p = AppConfig.buildSignature(json);
			String str = NetConUtil.sendPostRequestByJson("https://music.example/api/index/recommend?"+p, json);
			CmsPageResult = JSON.parseObject(str,new MusicRecommendType(this).getType());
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
			// If anything throws, including when fewer than two params are passed, the return
			// value is the error message string.
			o = resultData;
		}

		return o;
	}

}
