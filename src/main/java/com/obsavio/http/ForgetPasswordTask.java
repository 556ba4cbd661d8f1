/*
 * Resets a forgotten password on a background thread. SecTool.encode2 packs the username and new
 * password into one field, which is sent with the verification code in a signed POST; no auth
 * token is included. The server's code and message are sent to the Handler under message code 256.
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
import com.obsavio.utils.SecTool;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

class ForgetPasswordTask extends AsyncTask<Void, Void, String> {

	/**
	 * Holds the parsed reply; it starts as an empty ReturnInfo and is overwritten once the server
	 * answers.
	 */
	ReturnInfo result = new ReturnInfo();
	final String username;
	final String newPassword;
	final String code;
	final Handler handler;
	final ApiClient owner;

	ForgetPasswordTask(ApiClient apiClient, String username,
			String newPassword, String code, Handler handler) {
		owner = apiClient;
		this.username = username;
		this.newPassword = newPassword;
		this.code = code;
		this.handler = handler;
	}

	protected String requestReset(Void... voids) {
		JSONObject holder = new JSONObject();
		// username and the new password (twice) are sent encoded in one field
		String change = SecTool.encode2(new String[] { username, newPassword,
				newPassword });

		try {
			holder.put("change", change);
			holder.put("code", code);
			// Signing comes after both the packed change field and the code are set, so the
			// signature covers them. The signed object then builds both the query string and the
			// body.
			holder = AppConfig.signJson(holder);
			String jsongUrl = AppConfig.getUcUrl() + "/api/2/forgetpassword?"
					+ AppConfig.buildSignature(holder);
			LogUtils.d("jsongUrl=" + jsongUrl);
			String jsonStr = NetConUtil.sendPostRequestByJson(jsongUrl, holder);
			LogUtils.d("jsongStr=" + jsonStr);
			result = JsonUtils.parseJson(jsonStr, ReturnInfo.class);
			// getCode() returns a string, which is parsed to an int for the status. For JSON,
			// protocol or IO exceptions the trace is printed and no message reaches the handler.
			ResultDispatcher.sendResult(handler, 256, Integer.parseInt(result.getCode()),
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
		return requestReset(params);
	}

}
