/*
 * Handles the login response from AccountApi.login and posts it to the caller's Handler with what
 * 10. Network failure posts -3 with a text message. A null parse or a fastjson error posts -1 with
 * the raw body. Any other result posts the server code with the parsed SingleResult. On code 0
 * with user data, the user and the plain password are saved before the message is sent.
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

 class LoginCallback3 extends RequestCallBack<String> {
	final AccountApi owner;
	final String password;
	final Handler handler;

	LoginCallback3(AccountApi owner, String password, Handler handler) {
		this.owner = owner;
		this.password = password;
		this.handler = handler;
	}

	// 10 为登录结果的消息类型
	@Override
	public void onFailure(HttpException error, String msg) {
		LogUtils.d("error=" + error + ",msg=" + msg);
		ResultDispatcher.sendResult(handler, 10, -3, "网络不给力");
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onSuccess(ResponseInfo<String> result) {
		try {
			String jsongStr = result.result;
			// The LoginTypeRef2 subclass supplies the full generic type, so fastjson builds a
			// UserInfo inside SingleResult rather than a plain map.
			SingleResult<UserInfo> data = (SingleResult<UserInfo>) JSON
					.parseObject(jsongStr, new LoginTypeRef2(this).getType());
			if (data == null) {
				ResultDispatcher.sendResult(handler, 10, -1, result.result);
				return;
			}
			if (data.getCode() == 0 && data.getData() != null) {
				UserInfo user = data.getData();
				LogUtils.d("user==" + user);
				// The opAuth token is derived from the username and _password the server returned,
				// and it is set on the user before saveUser so that the token is stored with it.
				String opAuth = SecTool.encodeSecure(new String[] {
						user.getUsername(), user.get_password() });
				user.setOpAuth(opAuth);
				AppConfig.saveUser(user);
				AppConfig.savePassword(password);
			}
			// Sent for every parsed response, including non-zero codes, so the receiver must check
			// the code itself.
			ResultDispatcher.sendResult(handler, 10, data.getCode(), data);
		} catch (JSONException e) {
			e.printStackTrace();
			ResultDispatcher.sendResult(handler, 10, -1, result.result);
		}
	}
}
