/*
 * Changes the user's password on a background thread. It builds a JSON body with the op auth
 * token, the new password and the client name, signs it through AppConfig, posts it to the profile
 * changePassword endpoint and parses the reply into SingleResult<String>. Every outcome goes to
 * the Handler through ResultDispatcher with tag 28. doInBackground itself always returns null.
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
import com.obsavio.utils.UserHelper;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONObject;

/***
 * 修改密码
 */
class ChangePasswordTask extends AsyncTask<Void, Void, String> {
	
	final ApiClient 	owner;
	
	final Handler 		handler;
	
	final String 		password;
	
	ChangePasswordTask(final ApiClient api,final String password,final Handler handler){
		owner=api;
		this.password = password;
		this.handler=handler;
	}
	
	@Override
	protected String doInBackground(Void... params) {
		try {
			JSONObject jsonObject=new JSONObject();
			jsonObject.put("auth",UserHelper.getOpAuthToken());
			jsonObject.put("password", password);
			jsonObject.put("client", "app");
			// signJson runs after every field is put, and its returned object replaces jsonObject,
			// so both the query signature and the posted body come from the signed version.
			jsonObject=AppConfig.signJson(jsonObject);
			String url=AppConfig.getUcUrl()+"/api/2/profile/changePassword?"+
					AppConfig.buildSignature(jsonObject);
			LogUtils.d("jsongStr="+url);
			String jsongStr=NetConUtil.sendPostRequestByJson(url, jsonObject);	
			LogUtils.d("jsongStr="+jsongStr);	
			try {
				SingleResult<String> result=JSON.parseObject(jsongStr, new ChangePasswordResultType(this).getType());
				if(result==null){
					dispatch(-1);
					return null;
				}
				dispatch(result.getCode(),result);
			}catch (JSONException e) {
				e.printStackTrace();
				dispatch(-1);
			}

		} catch (org.json.JSONException e) {
			// A failure while building the request JSON is reported as -1, the same as a parse
			// error. Protocol and IO errors below report -3 instead.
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
		ResultDispatcher.dispatch(handler, 28, code, obj);
	}
	
	private void dispatch(int code){
		ResultDispatcher.dispatch(handler, 28, code);
	}


}
