/*
 * Fetches the registration license with an unsigned GET on a background thread, parses it into
 * SingleResult<String> and posts it to the Handler through ResultDispatcher with tag 263.
 * doInBackground always returns null.
 */
package com.obsavio.http;

import android.os.AsyncTask;
import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.http.base.ResultDispatcher;
import com.obsavio.model.template.SingleResult;

import java.io.IOException;
import java.net.MalformedURLException;

/***
 * 获取注册协议
 */
class LicenseTask extends AsyncTask<Void, Void, String> {
	
	final ApiClient 	owner;
	
	final Handler 		handler;
	
	
	LicenseTask(final ApiClient api,final Handler handler){
		owner=api;
		this.handler=handler;
	}
	
	@Override
	protected String doInBackground(Void... params) {

			String url=AppConfig.getUcUrl()+"/api/2/register/license";		
			LogUtils.d("jsongStr="+url);
			String jsongStr;
			try {
				jsongStr = NetConUtil.sendGetRequest(url);
				LogUtils.d("jsongStr="+jsongStr);	
				SingleResult<String> result=JSON.parseObject(jsongStr, new LicenseResultType(this).getType());
				// The code sent is getResult(), not getCode() as in ChangePasswordTask. Every
				// exception, including one raised when parsing yields null, is only printed, so in
				// those cases no message reaches the handler.
				dispatch(result.getResult(),result);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}		
		return null;
	}

	private void dispatch(int result,Object obj){
		ResultDispatcher.dispatch(handler, 263, result, obj);
	}
	

}
