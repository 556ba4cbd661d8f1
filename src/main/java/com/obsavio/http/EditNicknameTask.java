/*
 * Changes the user's nickname on a background thread through a signed POST that carries the
 * nickname, the auth token and a client marker. The reply is parsed with fastjson as
 * SingleResult<String> and reported to the Handler under message code 27. Errors are sorted by
 * kind: building or parsing problems send status -1, while protocol and IO failures send -3.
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

class EditNicknameTask extends AsyncTask<Void, Void, String> {
	final ApiClient owner;
	final String nickname;
	final Handler handler;

	EditNicknameTask(ApiClient apiClient, String nickname, Handler handler) {
		owner = apiClient;
		this.nickname = nickname;
		this.handler = handler;
	}

	protected String requestEdit(Void... voids) {
		try {
			JSONObject holder = new JSONObject();
			holder.put("nickname", nickname);
			holder.put("auth", UserHelper.getOpAuthToken());
			holder.put("client", "app");
			// The signed object is both posted as the body and turned into the query-string
			// signature, so all fields must be put before signing.
			holder = AppConfig.signJson(holder);

			
			String jsongUrl = AppConfig.getUcUrl() + "/api/2/profile/edit?"
					+ AppConfig.buildSignature(holder);
			LogUtils.d("jsongStr=" + jsongUrl);
			String jsonStr = NetConUtil.sendPostRequestByJson(jsongUrl, holder);
			LogUtils.d("jsongStr=" + jsonStr);
			try {
				SingleResult<String> result = JSON.parseObject(jsonStr,
						new EditNicknameTypeRef(this).getType());
				// A null parse result, as from an empty body, sends only status -1 with no
				// payload.
				if (result == null) {
					ResultDispatcher.sendCode(handler, 27, -1);
					return null;
				}
				// The server code becomes the status, and the parsed result travels as the
				// payload.
				ResultDispatcher.sendResult(handler, 27, result.getCode(), result);

			} catch (JSONException e) {
				e.printStackTrace();
				ResultDispatcher.sendCode(handler, 27, -1);
			}
		} catch (org.json.JSONException e) {
			ResultDispatcher.sendCode(handler, 27, -1);
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			ResultDispatcher.sendCode(handler, 27, -3);
		} catch (IOException e) {
			e.printStackTrace();
			ResultDispatcher.sendCode(handler, 27, -3);
		}

		return null;
	}

	@Override
	protected String doInBackground(Void... params) {
		return requestEdit(params);
	}
}
