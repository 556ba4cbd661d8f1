/*
 * Parses a third-party info list response into ListResultNew<ThirdInfo> through ThirdInfoListType
 * and reports it to the Handler through ResultDispatcher with tag 260. A network failure sends -3
 * with a fixed message, and a parse error or null result sends -1 with the raw body. Any other
 * parsed result is sent with its server code, success or not.
 */
package com.obsavio.http;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.util.LogUtils;
import com.obsavio.http.base.ResultDispatcher;
import com.obsavio.model.ThirdInfo;
import com.obsavio.model.template.ListResultNew;

class ThirdInfoListCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {

	final ApiClient 	owner;
	
	final Handler 		handler;
	
	ThirdInfoListCallback(final ApiClient api,final Handler handler){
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
			ListResultNew<ThirdInfo> result=JSON.parseObject(jsongStr, new ThirdInfoListType(this).getType());
			if(result==null){
				dispatch(-1,jsongStr);
				return;
			}
			dispatch(result.getCode(),result);
		}catch (JSONException e) {
			e.printStackTrace();
			dispatch(-1,jsongStr);	
		}		
	}
	
	private void dispatch(int code,Object obj){
		ResultDispatcher.dispatch(handler, 260, code, obj);
	}
	

}
