/*
 * Logs the user out on a background thread by posting a signed body with the user id, the auth
 * token and a client marker. The reply is parsed as SingleResult<String> and reported to the
 * Handler under message code 11. Building and parse errors send status -1, and protocol or IO
 * failures send -3.
 */
package com.obsavio.http;

import android.os.AsyncTask;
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

class LogoutTask extends AsyncTask<Void, Void, String> {
	final ApiClient owner;
	final String userId;
	final Handler handler;

	LogoutTask(ApiClient apiClient, String userId, Handler handler) {
		owner = apiClient;
		this.userId = userId;
		this.handler = handler;
	}

	protected String requestLogout(Void... voids) {

		try {
			JSONObject holder = new JSONObject();
			holder.put("id", this.userId);
			holder.put("auth", UserHelper.getOpAuthToken());
			holder.put("client", "app");
			// Every field must be put before signing, because the signed object builds both the
			// query string and the body.
			holder = AppConfig.signJson(holder);

			String jsongUrl = AppConfig.getUcUrl() + "/api/2/logout?" + AppConfig.buildSignature(holder);
			LogUtils.d("jsongStr=" + jsongUrl);

			String jsonStr = NetConUtil.sendPostRequestByJson(jsongUrl, holder);
			LogUtils.d("jsongStr=" + jsonStr);
			try {
				SingleResult<String> result = JSON.parseObject(jsonStr, new LogoutTypeRef(this).getType());
				if (result == null) {
					// A null parse result sends status -1 with no payload.
					ResultDispatcher.sendCode(handler, 11, -1);
					return null;
				}
				// The status here comes from result.getResult(), not from the code field; the
				// whole result is the payload.
				ResultDispatcher.sendResult(handler, 11, result.getResult(), result);

			} catch (JSONException e) {
				e.printStackTrace();
				ResultDispatcher.sendCode(handler, 11, -1);
			}
		} catch (org.json.JSONException e) {
			ResultDispatcher.sendCode(handler, 11, -1);
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			ResultDispatcher.sendCode(handler, 11, -3);
		} catch (IOException e) {
			e.printStackTrace();
			ResultDispatcher.sendCode(handler, 11, -3);
		}

		return null;
	}

	@Override
	protected String doInBackground(Void... params) {
		return requestLogout(params);
	}
}
