/*
 * Handles the asynchronous HTTP reply for an area list request. The body is parsed with fastjson
 * as ListResultNew<AreaStruct>, and the outcome goes to the Handler through ResultDispatcher under
 * message code 123. This keeps the receiver apart from the single-area reply, which uses code 124.
 */
package com.obsavio.http;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.obsavio.http.base.ResultDispatcher;
import com.obsavio.model.AreaStruct;
import com.obsavio.model.template.ListResultNew;

class AreaListCallback extends RequestCallBack<String> {
	final ApiClient owner;
	final Handler handler;

	AreaListCallback(ApiClient apiClient, Handler handler) {
		owner = apiClient;
		this.handler = handler;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		LogUtils.d("error=" + error + ",msg=" + msg);
		// A transport error sends status -3 with a fixed text message, so the receiver can tell it
		// apart from parse failures, which send -1.
		ResultDispatcher.sendResult(handler, 123, -3, "网络不给力");
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		String jsongStr = responseInfo.result;
		LogUtils.d("jsongStr=" + jsongStr);
		try {
			ListResultNew<AreaStruct> result = JSON.parseObject(jsongStr, new AreaListTypeRef(this).getType());
			// fastjson returns null for an empty body, so that case is sent as status -1 with the
			// raw body attached.
			if (result == null) {
				ResultDispatcher.sendResult(handler, 123, -1, jsongStr);
				return;
			}
			// The server's own code is passed through as the status, together with the full list
			// result.
			ResultDispatcher.sendResult(handler, 123, result.getCode(), result);
		} catch (JSONException e) {
			e.printStackTrace();
			ResultDispatcher.sendResult(handler, 123, -1, jsongStr);
		}
	}
}
