/*
 * Handles the response of an authenticated user info request. The body is parsed into
 * SingleResult<UserInfo> through AuthUserInfoType, a successful user is stored, and the outcome
 * goes to the Handler through ResultDispatcher with tag 15. A network failure sends -3 with a
 * fixed message, and a parse error or null result sends -1 with the raw body. Every parsed result,
 * saved or not, is sent with its own code.
 */
package com.obsavio.http;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.util.LogUtils;
import com.obsavio.base.AppConfig;
import com.obsavio.http.base.ResultDispatcher;
import com.obsavio.model.UserInfo;
import com.obsavio.model.template.SingleResult;
import com.obsavio.utils.UserHelper;

class AuthUserInfoCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {

	final ApiClient 	owner;
	
	final Handler 		handler;
	
	AuthUserInfoCallback(final ApiClient api,final Handler handler){
		owner=api;
		this.handler=handler;
	}
	
	@Override
	public void onFailure(HttpException e, String msg) {
		LogUtils.d("error="+e+",msg="+msg);
		dispatch(-3,"网络不给力");	
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		String jsongStr=responseInfo.result;	
		LogUtils.d("jsongStr.length="+(jsongStr==null?0:jsongStr.length()));
		try {
			SingleResult<UserInfo> result=JSON.parseObject(jsongStr, new AuthUserInfoType(this).getType());
			if(result==null){
				dispatch(-1,jsongStr);
				return;
			}
			// Only code 0 with data saves anything. Before the save, the current op auth token
			// from UserHelper is set on the user, so the stored copy carries it.
			if(result.getCode()==0&&result.getData()!=null){
				UserInfo user=result.getData();
				user.setOpAuth(UserHelper.getOpAuthToken());
				AppConfig.saveUser(user);
			}
			dispatch(result.getCode(),result);
		} catch (JSONException e) {
			e.printStackTrace();
			dispatch(-1,jsongStr);	
		}
		
	}
	
	private void dispatch(int code,Object obj){
		ResultDispatcher.dispatch(handler, 15, code, obj);
	}
	

}
