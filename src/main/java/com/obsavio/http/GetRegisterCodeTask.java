/*
 * Requests a registration verification code on a background thread. The mobile number, the current
 * auth token and the caller's typeState and isContinue strings are sent as a signed POST. The
 * server's code and message go to the Handler under message code 9.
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
import com.obsavio.utils.UserHelper;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

class GetRegisterCodeTask extends AsyncTask<Void, Void, String> {

	/**
	 * Begins as an empty ReturnInfo and holds the parsed reply once one arrives.
	 */
	ReturnInfo result = new ReturnInfo();
	final String mobile;
	final String typeState;
	final String isContinue;
	final Handler handler;
	final ApiClient owner;

	GetRegisterCodeTask(ApiClient apiClient, String mobile, String typeState, String isContinue,
			Handler handler) {
		owner = apiClient;
		this.mobile = mobile;
		this.typeState = typeState;
		this.isContinue = isContinue;
		this.handler = handler;
	}

	protected String requestCode(Void... voids) {
		JSONObject holder = new JSONObject();
		try {
			holder.put("mobile", mobile);
			holder.put("auth", UserHelper.getOpAuthToken());
			holder.put("typeState", typeState);
			// typeState and isContinue are passed through unchanged as strings; their meaning is
			// decided by the server.
			holder.put("isContinue", isContinue);
			// All four fields must be in place before signing, because the signed object supplies
			// both the query-string signature and the POST body.
			holder = AppConfig.signJson(holder);
			String jsongUrl = AppConfig.getUcUrl() + "/api/2/register/getcode?"
					+ AppConfig.buildSignature(holder);
			LogUtils.d("jsongUrl=" + jsongUrl);
			String jsonStr = NetConUtil.sendPostRequestByJson(jsongUrl, holder);
			LogUtils.d("jsongStr=" + jsonStr);
			result = JsonUtils.parseJson(jsonStr, ReturnInfo.class);
			// The string code is parsed to an int for the status. JSON, protocol and IO exceptions
			// below only print a trace, and the handler then receives nothing.
			ResultDispatcher.sendResult(handler, 9, Integer.parseInt(result.getCode()), result.getMessage());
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
