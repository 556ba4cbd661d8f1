/*
 * Updates the user's party name on a background thread. It encodes the name with the stored
 * password, then builds and signs a JSON body with the op auth token and posts it to the profile
 * edit endpoint. The reply is parsed into SingleResult<String> and sent to the Handler through
 * ResultDispatcher with tag 29. The server code goes with the result, -1 marks JSON build or parse
 * errors, and -3 marks network errors.
 */
package com.obsavio.http;

import android.os.AsyncTask;
import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.lidroid.xutils.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.http.base.ResultDispatcher;
import com.obsavio.model.template.SingleResult;
import com.obsavio.utils.SecTool;
import com.obsavio.utils.UserHelper;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONObject;

/***
 * 修改用户资料
 */
class ProfileEditTask extends AsyncTask<Void, Void, String> {
	
	final ApiClient 	owner;
	
	final Handler 		handler;
	
	final String 		partyName;
	
	ProfileEditTask(final ApiClient api,final String partyName,final Handler handler){
		owner=api;
		this.partyName=partyName;
		this.handler=handler;
	}
	
	@Override
	protected String doInBackground(Void... params) {
		// This runs outside the try, so it needs AppConfig.getUserInfo() to return a user.
		// Anything thrown here skips every catch below, and no code is dispatched.
		final String pUstr=SecTool.encode2(partyName,AppConfig.getUserInfo().get_password());
		try {
			JSONObject jsonObject=new JSONObject();
			jsonObject.put("p_u_str", pUstr);
			jsonObject.put("party_name", partyName);
			jsonObject.put("auth", UserHelper.getOpAuthToken());
			jsonObject.put("client", "app");
			// Signing comes after all four fields are put, and the signed object is what both
			// buildSignature and the POST use.
			jsonObject=AppConfig.signJson(jsonObject);
			String url=AppConfig.getUcUrl()+"/api/2/profile/edit?"+
					AppConfig.buildSignature(jsonObject);			
			LogUtils.d("jsongStr="+url);
			String jsongStr=NetConUtil.sendPostRequestByJson(url, jsonObject);			
			LogUtils.d("jsongStr="+jsongStr);	
			try {
				SingleResult<String> result=JSON.parseObject(jsongStr, new ProfileEditResultType(this).getType());
				if(result==null){
					dispatch(-1);
					return null;
				}
				dispatch(result.getCode(),result);

			} catch (JSONException e) {
				e.printStackTrace();
				dispatch(-1);
			}

		} catch (org.json.JSONException e) {
			dispatch(-1);
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			dispatch(-3);
		} catch (IOException e) {
			e.printStackTrace();
			dispatch(-3);
		}
		return null;
	}

	private void dispatch(int code,Object obj){
		ResultDispatcher.dispatch(handler, 29, code, obj);
	}
	
	private void dispatch(int code){
		ResultDispatcher.dispatch(handler, 29, code);
	}


}
