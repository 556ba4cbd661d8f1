/*
 * Parses an address list response into ListResultNew<UserAddress> through AddressListType and
 * reports it to the Handler through ResultDispatcher with tag 125. It uses -3 for a network
 * failure and -1 with the raw body for a parse error or null result. Otherwise it sends the server
 * code with the result.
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
import com.obsavio.model.UserAddress;
import com.obsavio.model.template.ListResultNew;

class AddressListCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {

	final ApiClient 	owner;
	
	final Handler 		handler;
	
	AddressListCallback(final ApiClient api,final Handler handler){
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
		LogUtils.d("jsongStr="+jsongStr);	
		try {
			ListResultNew<UserAddress> result = JSON.parseObject(jsongStr,
					new AddressListType(this).getType());
			// The list is saved through AppConfig whenever data is present, before the code is
			// looked at, so an error response that still carries data also gets saved.
			if (result != null && result.getData() != null) {
				AppConfig.saveAddressList(result.getData());
			}
			if (result == null) {
				dispatch(-1, jsongStr);
				return;
			}
			dispatch(result.getCode(), result);
		} catch (JSONException e) {
			e.printStackTrace();
			dispatch(-1, jsongStr);
		}		
	}
	
	private void dispatch(int code,Object obj){
		ResultDispatcher.dispatch(handler, 125, code, obj);
	}
	

}
