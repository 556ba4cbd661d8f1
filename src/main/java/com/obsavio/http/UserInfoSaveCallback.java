/*
 * Handles a user info response by parsing it into SingleResult<UserInfo>, saving the user on
 * success, and reporting to the Handler through ResultDispatcher with tag 258. A network failure
 * sends -3 with a fixed message. A parse error or null result sends -1 with the raw body.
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

/***
 * 请求成功时保存返回的用户信息
 *
 */
class UserInfoSaveCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {

	final ApiClient 	owner;
	
	final Handler 		handler;
	
	UserInfoSaveCallback(final ApiClient api,final Handler handler){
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
			SingleResult<UserInfo> result=JSON.parseObject(jsongStr, new UserInfoSaveCallbackType(this).getType());
			if(result==null){
				dispatch(-1,jsongStr);
				return;
			}
			// Only a set state flag with data saves anything. The user's auth value is copied into
			// op auth before saving, and the result is dispatched with its code either way.
			if(result.getState()&&result.getData()!=null){
				UserInfo newUser=result.getData();
				//确保新用户有操作授权
				newUser.setOpAuth(newUser.getAuth());
				AppConfig.saveUser(newUser);
			}
			dispatch(result.getCode(),result);
		} catch (JSONException e) {
			e.printStackTrace();
			dispatch(-1,jsongStr);	
		}
		
	}
	
	private void dispatch(int code,Object obj){
		ResultDispatcher.dispatch(handler, 258, code, obj);
	}
	
	

}
