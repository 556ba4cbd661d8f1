/*
 * Requests a password-reset verification code on a background thread by posting only the username,
 * signed by AppConfig, to the forgot-password getcode endpoint. The parsed ReturnInfo's code and
 * message are forwarded to the Handler under message code 255.
 */
package com.obsavio.http;

import android.os.AsyncTask;
import android.os.Handler;

import com.lidroid.xutils.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.http.base.ResultDispatcher;
import com.obsavio.model.ReturnInfo;
import com.obsavio.utils.JsonUtils;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

class GetForgetPasswordCodeTask extends AsyncTask<Void, Void, String> {

	/**
	 * Starts as an empty ReturnInfo and is replaced after the reply is parsed.
	 */
	ReturnInfo result = new ReturnInfo();
	final String username;
	final Handler handler;
	final ApiClient owner;

	GetForgetPasswordCodeTask(ApiClient apiClient, String username,
			Handler handler) {
		owner = apiClient;
		this.username = username;
		this.handler = handler;
	}

	protected String requestCode(Void... voids) {
		JSONObject holder = new JSONObject();
		try {
			holder.put("username", username);
			// The signed object replaces holder and feeds both the query-string signature and the
			// POST body.
			holder = AppConfig.signJson(holder);
			String jsongUrl = AppConfig.getUcUrl()
					+ "/api/2/forgetpassword/getcode?"
					+ AppConfig.buildSignature(holder);
			LogUtils.d("jsongUrl=" + jsongUrl);
			String jsonStr = NetConUtil.sendPostRequestByJson(jsongUrl, holder);
			LogUtils.d("jsongStr=" + jsonStr);
			result = JsonUtils.parseJson(jsonStr, ReturnInfo.class);
			// The code string is converted with Integer.parseInt for the status. Caught exceptions
			// only print a stack trace, so no message is sent in those cases.
			ResultDispatcher.sendResult(handler, 255, Integer.parseInt(result.getCode()),
					result.getMessage());
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected String doInBackground(Void... params) {
		return requestCode(params);
	}

}
