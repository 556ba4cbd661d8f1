/*
 * Unbinds a third-party platform account on a background thread. The op auth token, platform,
 * openid and client name are signed through AppConfig and posted to the openplatform unbind
 * endpoint, and JsonUtils parses the reply into ReturnInfo. Through ResultDispatcher with tag 262,
 * the Handler receives either the server code with its message or a failure code with a null
 * payload.
 */
package com.obsavio.http;

import android.os.AsyncTask;
import android.os.Handler;

import com.lidroid.xutils.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.http.base.ResultDispatcher;
import com.obsavio.model.ReturnInfo;
import com.obsavio.utils.JsonUtils;
import com.obsavio.utils.UserHelper;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * 解绑第三方平台账号
 */
class UnbindOpenPlatformTask extends AsyncTask<Void, Void, String> {
	
	final ApiClient 		owner;
	
	final Handler 			handler;
	
	final String 			platform;
	final String 			openId;
	/**
	 * Starts as an empty ReturnInfo and is replaced by the parsed reply; only its code and message
	 * are passed on.
	 */
	ReturnInfo result = new ReturnInfo();
	
	UnbindOpenPlatformTask(final ApiClient api,final String platform,final String openId,final Handler handler){
		owner=api;
		this.platform = platform;
		this.openId = openId;
		this.handler=handler;
	}
	
	@Override
	protected String doInBackground(Void... params) {
		JSONObject jsonObject=new JSONObject();
		try {
			jsonObject.put("auth",UserHelper.getOpAuthToken());
			jsonObject.put("platform", platform);
			jsonObject.put("openid", openId);			
			jsonObject.put("client", "app");
			jsonObject=AppConfig.signJson(jsonObject);
			String url=AppConfig.getUcUrl()+"/api/2/openplatform/unbind?"+
					AppConfig.buildSignature(jsonObject);
			LogUtils.d("jsongUrl="+url);
			String jsongStr=NetConUtil.sendPostRequestByJson(url, jsonObject);	
			LogUtils.d("jsongStr="+jsongStr);
			result=JsonUtils.parseJson(jsongStr, ReturnInfo.class);
			// The server code arrives as a string and is converted with Integer.parseInt, so a
			// reply with code "0" dispatches 0 together with the message text.
			dispatch(Integer.parseInt(result.getCode()),result.getMessage());
		} catch (JSONException e) {
			e.printStackTrace();
			dispatch(-1,null);
		} catch (com.alibaba.fastjson.JSONException e) {
			e.printStackTrace();
			dispatch(-1,null);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			dispatch(-3,null);
		} catch (IOException e) {
			e.printStackTrace();
			dispatch(-3,null);
		}
		return null;
	}

	private void dispatch(int code,Object obj){
		ResultDispatcher.dispatch(handler, 262, code, obj);
	}
	

}
