/*
 * Handles the register response from AccountApi.register and posts it to the caller's Handler with
 * what 8. It uses the same failure codes as login: -3 on network failure, and -1 with the raw body
 * when parsing fails or yields null. Success is judged by getState() rather than a zero code. On
 * success the user's _password is filled in if it is missing, an opAuth token is added, and the
 * user and the plain password are saved.
 */
package com.obsavio.http;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.obsavio.base.AppConfig;
import com.obsavio.http.base.ResultDispatcher;
import com.obsavio.model.UserInfo;
import com.obsavio.model.template.SingleResult;
import com.obsavio.utils.SecTool;

import org.json.JSONObject;

 class RegisterCallback extends RequestCallBack<String> {
	final AccountApi owner;
	final String password;
	final Handler handler;

	RegisterCallback(AccountApi owner, String password, Handler handler) {
		this.owner = owner;
		this.password = password;
		this.handler = handler;
	}

	// 8 为注册结果的消息类型
	@Override
	public void onFailure(HttpException error, String msg) {
		LogUtils.d("error=" + error + ",msg=" + msg);
		ResultDispatcher.sendResult(handler, 8, -3, "网络不给力");
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onSuccess(ResponseInfo<String> result) {
		try {
			String jsongStr = result.result;
			SingleResult<UserInfo> data = (SingleResult<UserInfo>) JSON
					.parseObject(jsongStr, new RegisterTypeRef(this).getType());
			if (data == null) {
				ResultDispatcher.sendResult(handler, 8, -1, result.result);
				return;
			}
			if (data.getState() && data.getData() != null) {
				UserInfo user = data.getData();
				// When fastjson leaves _password unset, it is read directly from data._password in
				// the raw JSON. A failure there is only logged, and the token is then built from
				// whatever value remains.
				if (user.get_password() == null) {
					try {
						String _password = new JSONObject(jsongStr)
								.getJSONObject("data")
								.getString("_password");
						user.set_password(_password);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// The token is built after the _password fallback, so it uses the recovered value
				// when there is one.
				String opAuth = SecTool.encodeSecure(new String[] {
						user.getUsername(), user.get_password() });
				user.setOpAuth(opAuth);
				AppConfig.saveUser(user);
				AppConfig.savePassword(password);
			}
			// Posted whether or not the state was true; the receiver gets the server code together
			// with the parsed result.
			ResultDispatcher.sendResult(handler, 8, data.getCode(),
					data);
		} catch (JSONException e) {
			e.printStackTrace();
			ResultDispatcher.sendResult(handler, 8, -1, result.result);
		}
	}
}
