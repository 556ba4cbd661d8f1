/*
 * Posts a comment on a song to the music service, sending the stored auth token with song_id from
 * params[0] and content from params[1]. The body is signed with signJson and the query string is
 * built with buildSignature on the signed object. The reply is parsed through PutSongCommentType
 * into a ReturnInfo and returned, and its code decides statusCode.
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

public class PutSongCommentTask extends BaseTask {
	
	public PutSongCommentTask(LogPrinter logPrinter){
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
			json.put("song_id", params[0]);
			json.put("content", params[1]);
			
			json = AppConfig.signJson(json);
			
			p = AppConfig.buildSignature(json);
			String str = NetConUtil.sendPostRequestByJson("https://music.example/api/comment/post?"+p, json);
			CmsPageResult = JSON.parseObject(str,new PutSongCommentType(this).getType());
			o = CmsPageResult;
			json = new JSONObject(str);
			// ReturnInfo's code is compared with the strings "0" and "20004", because a String
			// never equals an Integer. The comment list task compares its code with integer values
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
			// After an exception the caller gets the error message string instead of a ReturnInfo.
			o = resultData;
		}

		return o;
	}

}
