/*
 * Likes an item on the CMS server and reports the outcome only through ResultDispatcher to the
 * handler given at construction, tagged with requestCode. doInBackground always returns null. The
 * body holds catid, id, auth and client=app, is signed by AppConfig.signJson, and is posted to
 * mob.php with a=zan. A parsed reply passes its own result value. A null parse or JSON error
 * passes -1, and a network failure passes -3.
 */
package com.obsavio.http;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.http.base.BaseTask;
import com.obsavio.http.base.ResultDispatcher;
import com.obsavio.model.template.BaseEntity;
import com.obsavio.model.template.SingleResult;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class ZanTask extends BaseTask{

	private String catId;
	private String id;
	private String auth;
	
	private int requestCode;
	private Handler handler;
	
	/**
	 * All request values come from the constructor. Each task instance therefore sends one fixed
	 * like request.
	 */
	public ZanTask(Handler handler,int requestCode,String catId,String id,String auth) {
		this.handler = handler;
		this.catId = catId;
		this.id = id;
		this.auth = auth;
		this.requestCode = requestCode;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject jo = new JSONObject();
			jo.put("catid", catId);
			jo.put("id",id);
			jo.put("auth", auth);
			jo.put("client", "app");
			try {
				String jsonStr = NetConUtil.sendPostRequestByJson(AppConfig.getCmsUrl() + "/mob.php?m=mobile&a=zan", AppConfig.signJson(jo));
				LogUtils.e("jsonStr=="+jsonStr);
				 SingleResult<BaseEntity> result = JSON.parseObject(jsonStr, new ZanTaskTypeRef(this).getType());
				 LogUtils.e("result=="+(result != null ? result.getData() : null));
				// fastjson returns null here, for example for an empty body, and that case is
				// dispatched with -1 and the null result.
				if (result != null) {
					ResultDispatcher.dispatch(handler, requestCode, result.getResult(), result);
				} else {
					ResultDispatcher.dispatch(handler, requestCode, -1, result);
				}
				 return null;
				
			} catch (ClientProtocolException e) {
				e.printStackTrace();
				ResultDispatcher.dispatch(handler, requestCode, -3, null);
				return null;
			} catch (IOException e) {
				e.printStackTrace();
				ResultDispatcher.dispatch(handler, requestCode, -3, null);
				return null;
			} catch (com.alibaba.fastjson.JSONException e) {
				e.printStackTrace();
				ResultDispatcher.dispatch(handler, requestCode, -1, null);
				return null;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			ResultDispatcher.dispatch(handler, requestCode, -1, null);
			return null;
		}
	}

	
}
