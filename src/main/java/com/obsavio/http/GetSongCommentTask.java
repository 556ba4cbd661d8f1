/*
 * Loads a song's comment list from the music service, using the auth token stored in UserHelper.
 * signJson produces the body, and buildSignature on that signed object produces the query string.
 * fastjson parses the reply into a ListResultMusic, and its code sets statusCode: 0 gives
 * successCode, 20004 is kept as is, and any other code gives failCode. The parsed object is
 * returned, or the error message string if anything throws.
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

public class GetSongCommentTask extends BaseTask {
	
	public GetSongCommentTask(LogPrinter logPrinter){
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
			// params[0] is the song id; an optional second value is the page to load.
			json.put("song_id", params[0]);
			if (params.length > 1) {
				json.put("page", params[1]);
			}
			
			json = AppConfig.signJson(json);
			
			p = AppConfig.buildSignature(json);
			String str = NetConUtil.sendPostRequestByJson("https://music.example/api/comment/lists?"+p, json);
			CmsPageResult = JSON.parseObject(str,new SongCommentTaskTypeRef(this).getType());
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
			// After an exception the return value is a String rather than a ListResultMusic, so
			// callers must check statusCode before casting.
			o = resultData;
		}

		return o;
	}

}
