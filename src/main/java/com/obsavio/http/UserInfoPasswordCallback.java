/*
 * Handles a user info response by parsing it into SingleResult<UserInfo>, completing and saving
 * the user on success, and reporting to the Handler through ResultDispatcher with tag 259. Success
 * means the state flag is set and data is non-null. A network failure sends -3 with a fixed
 * message, and a parse error or null result sends -1 with the raw body. Other results go out with
 * their server code.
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

import org.json.JSONObject;

/***
 * 请求成功时补全密码字段并保存返回的用户信息
 *
 */
class UserInfoPasswordCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {

	final ApiClient 	owner;
	
	final Handler 		handler;
	
	UserInfoPasswordCallback(final ApiClient api,final Handler handler){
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
			SingleResult<UserInfo> result=JSON.parseObject(jsongStr, new UserInfoPasswordCallbackType(this).getType());
			if(result==null){
				dispatch(-1,jsongStr);
				return;
			}
			if(result.getState()&&result.getData()!=null){
				UserInfo newUser=result.getData();
				//解析结果缺少_password时从原始JSON中读取
				if(newUser.get_password()==null){
					// If the raw JSON has no data object or _password, the error is only printed
					// and the user is later saved with a null password.
					try {
						JSONObject obj=new JSONObject(jsongStr);
						newUser.set_password(obj.getJSONObject("data").getString("_password"));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}			
				//确保新用户有操作授权
				newUser.setOpAuth(newUser.getAuth());
				// Saving comes after the password backfill and the op auth copy, so the stored
				// user reflects both.
				AppConfig.saveUser(newUser);
			}
			dispatch(result.getCode(),result);
		} catch (JSONException e) {
			e.printStackTrace();
			dispatch(-1,jsongStr);	
		}
		
	}
	
	private void dispatch(int code,Object obj){
		ResultDispatcher.dispatch(handler, 259, code, obj);
	}
	
	

}
