/*
 * Runs on the thread started by AccountApi.logout and makes a blocking, signed JSON POST, then
 * posts the outcome to the caller's Handler with what 11. The body carries the user id, the stored
 * opAuth token and a client tag. Network and protocol errors send -3. JSON building errors,
 * fastjson errors and a null parse send -1. A parsed response sends its result value with the
 * data.
 */
package com.obsavio.http;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.lidroid.xutils.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.http.base.ResultDispatcher;
import com.obsavio.model.template.SingleResult;
import com.obsavio.utils.UserHelper;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONObject;

 class LogoutRunnable implements Runnable {
	final AccountApi owner;
	final String userId;
	final Handler handler;

	LogoutRunnable(AccountApi owner, String userId, Handler handler) {
		this.owner = owner;
		this.userId = userId;
		this.handler = handler;
	}

	// 11 为退出登录结果的消息类型
	@Override
	@SuppressWarnings("unchecked")
	public void run() {
		String jsongStr;
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("id", userId);
			jsonObject.put("auth",UserHelper.getOpAuthToken());
			jsonObject.put("client", "app");
			jsonObject = AppConfig.signJson(jsonObject);
			String path = AppConfig.getCmsUrl() + "/api/2/logout?"
					+ AppConfig.buildSignature(jsonObject);
			// Blocks until the server answers, which is why AccountApi runs this runnable on its
			// own thread.
			jsongStr = NetConUtil.sendPostRequestByJson(path, jsonObject);
			LogUtils.d("jsongStr=" + jsongStr);
			try {
				SingleResult<String> data = (SingleResult<String>) JSON
						.parseObject(jsongStr, new LogoutTypeRef2(this).getType());
				if (data == null) {
					ResultDispatcher.sendCode(handler, 11, -1);
					return;
				}
				// Unlike login and register, the status passed on here comes from getResult(), not
				// getCode().
				ResultDispatcher.sendResult(handler, 11, data.getResult(), data);
			} catch (JSONException e) {
				e.printStackTrace();
				ResultDispatcher.sendCode(handler, 11, -1);
			}
		} catch (org.json.JSONException e1) {
			ResultDispatcher.sendCode(handler, 11, -1);
			e1.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			ResultDispatcher.sendCode(handler, 11, -3);
		} catch (IOException e) {			
			e.printStackTrace();
			ResultDispatcher.sendCode(handler, 11, -3);
		}
	}
}
