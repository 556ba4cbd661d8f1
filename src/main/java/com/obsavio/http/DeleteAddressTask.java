/*
 * Deletes one address on a background thread by sending a signed POST. The body holds the auth
 * token, the id given at construction and a client marker. The server's code and message are
 * forwarded to the Handler under message code 127.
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

/**
 * 删除地址
 * 
 */
class DeleteAddressTask extends AsyncTask<Void, Void, String> {

	/**
	 * Starts as an empty ReturnInfo and is replaced once the reply has been parsed.
	 */
	ReturnInfo result = new ReturnInfo();
	final String userId;
	final Handler handler;
	final ApiClient owner;

	DeleteAddressTask(ApiClient apiClient, String userId, Handler handler) {
		owner = apiClient;
		this.userId = userId;
		this.handler = handler;
	}

	protected String requestDelete(Void... voids) {
		JSONObject holder = new JSONObject();
		try {
			holder.put("auth", UserHelper.getOpAuthToken());
			holder.put("id", userId);
			holder.put("client", "app");
			// signJson's return value replaces holder, and both the query-string signature and the
			// POST body are built from that signed object. Any field must therefore be put before
			// this call.
			holder = AppConfig.signJson(holder);
			String jsongUrl = AppConfig.getUcUrl() + "/api/2/address/delete?" + AppConfig.buildSignature(holder);
			LogUtils.d("jsongUrl=" + jsongUrl);
			String jsonStr = NetConUtil.sendPostRequestByJson(jsongUrl, holder);
			LogUtils.d("jsongStr=" + jsonStr);
			result = JsonUtils.parseJson(jsonStr, ReturnInfo.class);
			// ReturnInfo's code is a string, parsed to an int here for the status. On JSON,
			// protocol or IO exceptions only the stack trace is printed, and the handler receives
			// no message.
			ResultDispatcher.sendResult(handler, 127, Integer.parseInt(result.getCode()), result.getMessage());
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
		return requestDelete(params);
	}
}
