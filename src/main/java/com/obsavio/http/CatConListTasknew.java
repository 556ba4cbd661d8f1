/*
 * Sends the same category index request as CatConListTask, adding auth and is_slide. It reports
 * through ResultDispatcher.sendResult(handler, requestId, code, payload) instead of the status
 * fields, and always returns null. A parsed response sends its own getResult value with the
 * result. A parse error, a null parse result or a failure while building the JSON sends -1.
 * ClientProtocolException and IOException send -3.
 */
package com.obsavio.http;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.http.base.BaseTaskNew;
import com.obsavio.http.base.ResultDispatcher;
import com.obsavio.model.template.MultiResult;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class CatConListTasknew extends BaseTaskNew {

	private Handler handler;
	private int requestId;

	public CatConListTasknew() {

	}

	/**
	 * The handler and requestId are passed unchanged with every dispatched result, so the receiver
	 * can match replies to requests.
	 */
	public CatConListTasknew(Handler handler, int requestId) {
		this.handler = handler;
		this.requestId = requestId;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject objParams = new JSONObject();
			objParams.put("auth", "" + params[0]);
			objParams.put("catid", params[1]);
			objParams.put("is_slide", params[2]);
			objParams.put("client", "app");
			
			// A fourth param overrides the default child count of 20.
			if(params.length > 3){
				objParams.put("_ck_c_num", params[3]);
			}else{
				objParams.put("_ck_c_num", 20);
			}
			objParams.put("_ck",
					"catid,catname,child,description,image,itv_setting,itv_other,full_path,is_zan,slide_thumb");
			objParams.put("_ck_c_key", "*");
			MultiResult result ;
			String jsonStr;
			try {
				// jsonStr first holds the base URL and is later overwritten with the response.
				jsonStr = AppConfig.getCmsUrl();
				String mMethod = jsonStr + "/mob.php?m=mobile&c=index&a=category_index";

				// The signed object replaces the unsigned one, and only the signed version is
				// sent.
				objParams = AppConfig.signJson(objParams);
				LogUtils.e("LIST==url==" + mMethod);
				jsonStr = NetConUtil.sendPostRequestByJson(mMethod, objParams);
				LogUtils.e("jsonStr==" + jsonStr);
				try {
					result = JSON.parseObject(jsonStr, new CatConListTaskTypeRef(this)
							.getType());
					
				} catch (Exception e) {
					e.printStackTrace();
					ResultDispatcher.sendResult(handler, requestId,
							-1, null);
					// Returns early so a parse failure sends exactly one -1 message.
					return null;
				}
				if (result != null) {
					ResultDispatcher.sendResult(handler, requestId, result
							.getResult(), result);
				} else {
					// Parsing can yield null without throwing; this sends -1 with the null result.
					ResultDispatcher.sendResult(handler, requestId,
							-1, result);
				}
			} catch (ClientProtocolException e) {
				e.printStackTrace();
				ResultDispatcher.sendResult(handler, requestId,
						-3, null);
			} catch (IOException e) {
				e.printStackTrace();
				ResultDispatcher.sendResult(handler, requestId,
						-3, null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			ResultDispatcher.sendResult(handler, requestId, -1,
					null);
		}
		return null;
	}
}
