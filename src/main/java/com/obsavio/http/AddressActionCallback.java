/*
 * Turns the response of an address action request into a message for the caller's Handler, always
 * sent through ResultDispatcher with tag 128. A network failure sends code -3 with a fixed
 * message. A body that fastjson cannot parse, or that parses to null, sends -1 with the raw body.
 * Any other parsed SingleResult<UserAddress> is sent with the server's own code, whether that code
 * means success or not.
 */
package com.obsavio.http;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.util.LogUtils;
import com.obsavio.http.base.ResultDispatcher;
import com.obsavio.model.UserAddress;
import com.obsavio.model.template.SingleResult;

class AddressActionCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {

	final ApiClient owner;

	final Handler handler;

	AddressActionCallback(final ApiClient api, final Handler handler) {
		owner = api;
		this.handler = handler;
	}

	@Override
	public void onFailure(HttpException e, String msg) {
		LogUtils.d("error=" + e + ",msg=" + msg);
		dispatch(-3, "网络不给力");
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		String jsongStr = responseInfo.result;
		LogUtils.d("jsongStr=" + jsongStr);
		try {
			SingleResult<UserAddress> result = JSON.parseObject(jsongStr,
					new AddressActionType(this).getType());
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

	private void dispatch(int code, Object obj) {
		ResultDispatcher.dispatch(handler, 128, code, obj);
	}

}
