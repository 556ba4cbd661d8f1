/*
 * Handles the asynchronous reply to a user-info request. The body is parsed as
 * SingleResult<UserInfo>, and _password is patched from the raw JSON when the typed mapping left
 * it null. The result is forwarded to the Handler under message code 8.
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
import com.obsavio.model.UserInfo;
import com.obsavio.model.template.SingleResult;

import org.json.JSONObject;

class UserInfoCallback extends RequestCallBack<String> {
	final ApiClient owner;
	final Handler handler;

	UserInfoCallback(ApiClient apiClient, Handler handler) {
		owner = apiClient;
		this.handler = handler;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		LogUtils.d("error=" + error + ",msg=" + msg);
		// Transport errors send status -3 with a fixed text message and skip parsing entirely.
		ResultDispatcher.sendResult(handler, 8, -3, "网络不给力");
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		String jsongStr = responseInfo.result;
		try {
			SingleResult<UserInfo> result = JSON.parseObject(jsongStr, new UserInfoTypeRef(this).getType());
			if (result == null) {
				// An empty body makes fastjson return null, which is reported as status -1 with
				// the raw body.
				ResultDispatcher.sendResult(handler, 8, -1, jsongStr);
				return;
			}
			// The password fallback is tried only when the reply reports success and carries data.
			if (result.getState() && result.getData() != null) {
				UserInfo userInfo = result.getData();
				if (userInfo.get_password() == null) {
					// the model may not map "_password", so read it from the raw JSON
					try {
						JSONObject json = new JSONObject(jsongStr);
						JSONObject data = json.getJSONObject("data");
						// A missing "data" object or "_password" key throws here. The broad catch
						// keeps the password null, and dispatch still goes ahead.
						String password = data.getString("_password");
						userInfo.set_password(password);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			// The server code is passed through as the status, with the result as the payload.
			ResultDispatcher.sendResult(handler, 8, result.getCode(), result);
		} catch (JSONException e) {
			e.printStackTrace();
			ResultDispatcher.sendResult(handler, 8, -1, jsongStr);
		}

	}

}
