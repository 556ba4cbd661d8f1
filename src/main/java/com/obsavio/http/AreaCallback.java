/*
 * Handles the asynchronous HTTP reply for a single area request. The body is parsed with fastjson
 * as SingleResult<AreaStruct>, and the outcome goes to the Handler through ResultDispatcher under
 * message code 124. The status field of that message tells the receiver which path was taken.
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
import com.obsavio.model.template.SingleResult;

class AreaCallback extends RequestCallBack<String> {
	final ApiClient owner;
	final Handler handler;

	AreaCallback(ApiClient apiClient, Handler handler) {
		owner = apiClient;
		this.handler = handler;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		LogUtils.d("error=" + error + ",msg=" + msg);
		// A transport failure never reaches parsing; it reports status -3 with a fixed text
		// message instead of a result object.
		ResultDispatcher.sendResult(handler, 124, -3, "网络不给力");
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		String jsongStr = responseInfo.result;
		LogUtils.d("jsongStr=" + jsongStr);
		try {
			SingleResult<AreaStruct> result = JSON.parseObject(jsongStr, new AreaTypeRef(this).getType());
			// fastjson returns null for an empty body, and that case is reported as status -1 with
			// the raw body as the payload.
			if (result == null) {
				ResultDispatcher.sendResult(handler, 124, -1, jsongStr);
				return;
			}
			// On a parsed reply the server's code becomes the status, and the whole result object
			// is the payload.
			ResultDispatcher.sendResult(handler, 124, result.getCode(), result);
		} catch (JSONException e) {
			e.printStackTrace();
			// Malformed JSON is reported the same way as a null parse: status -1 carrying the raw
			// text.
			ResultDispatcher.sendResult(handler, 124, -1, jsongStr);
		}
	}
}
