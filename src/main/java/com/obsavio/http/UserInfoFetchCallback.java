/*
 * Fetches user info and hands it to the Handler through ResultDispatcher with tag 261, without
 * saving it. The body is parsed into SingleResult<UserInfo> through UserInfoFetchType. When the
 * state flag is set and data is present, a missing password is filled in from the raw JSON. A
 * network failure sends -3 with a fixed message, and a parse error or null result sends -1 with
 * the raw body.
 */
package com.obsavio.http;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.util.LogUtils;
import com.obsavio.http.base.ResultDispatcher;
import com.obsavio.model.UserInfo;
import com.obsavio.model.template.SingleResult;

import org.json.JSONObject;

/***
 * 获取用户信息，缺少密码字段时补全，不保存
 *
 */
class UserInfoFetchCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {

	final ApiClient 	owner;
	
	final Handler 		handler;
	
	UserInfoFetchCallback(final ApiClient api,final Handler handler){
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
			SingleResult<UserInfo> result=JSON.parseObject(jsongStr, new UserInfoFetchType(this).getType());
			if(result==null){
				dispatch(-1,jsongStr);
				return;
			}
			// Success here is judged by getState(), while the code dispatched below is getCode().
			if(result.getState()&&result.getData()!=null){
				UserInfo newUser=result.getData();
				//解析结果缺少_password时从原始JSON中读取
				if(newUser.get_password()==null){
					// Any failure, such as a missing data object or _password key, is only printed
					// and leaves the password null; the result is still dispatched.
					try {
						JSONObject obj=new JSONObject(jsongStr);
						newUser.set_password(obj.getJSONObject("data").getString("_password"));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}	
								
			}
			dispatch(result.getCode(),result);
		} catch (JSONException e) {
			e.printStackTrace();
			dispatch(-1,jsongStr);	
		}
		
	}
	
	private void dispatch(int code,Object obj){
		ResultDispatcher.dispatch(handler, 261, code, obj);
	}
	
	

}
