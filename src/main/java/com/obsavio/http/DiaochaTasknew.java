/*
 * Posts a survey list request to AppConfig.surveyUrl with a fixed page size and dispatches the
 * parsed MultiResult1 to a Handler through ResultDispatcher. The auth token is read from arg0[0]
 * and page and order from arg0[2] and arg0[3], so at least four arguments are required. It logs
 * the raw reply and the parsed result. Network exceptions map to -3, and a null, malformed or
 * unbuildable request or reply maps to -1.
 */
package com.obsavio.http;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.http.base.BaseTaskNew;
import com.obsavio.http.base.ResultDispatcher;
import com.obsavio.model.template.MultiResult1;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class DiaochaTasknew extends BaseTaskNew {

	private Handler handler;
	private int messageWhat;
	public DiaochaTasknew(){
	}
	/**
	 * handler and messageWhat address every dispatched result; the no-argument constructor leaves
	 * them null and 0.
	 */
	public DiaochaTasknew(Handler handler,int messageWhat) {
		this.handler=handler;
		this.messageWhat=messageWhat;
	}
	

	@Override
	protected Object doInBackground(Object... arg0) {
		try {
			JSONObject obj = new JSONObject();
			obj.put("auth", arg0[0]);
			obj.put("page", arg0[2]);
			obj.put("order", arg0[3]);
			// Page size is always 10, whatever arguments the caller passes.
			obj.put("pagesize",10);
			obj.put("client", "app");
			// only the parameter names are logged, the auth token stays out of the log
			LogUtils.e("paras===" + obj.names());
			String jsonstr = NetConUtil.sendPostRequestByJson(
					AppConfig.surveyUrl, AppConfig.signJson(obj));
			LogUtils.e("jsonstr===" + jsonstr);
			MultiResult1 res = JSON.parseObject(jsonstr,
					new DiaochaNewTaskTypeRef(this).getType());
			LogUtils.e("res===" + res);

			if (res != null) {
				// 解析结果属性赋值
				ResultDispatcher.sendResult(handler, messageWhat, res.getResult(),res);
			}else{
				//解析出问题了
				ResultDispatcher.sendResult(handler, messageWhat, -1,res);
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			// 解析失败，网络问题
			ResultDispatcher.sendResult(handler, messageWhat, -3, null);
		} catch (IOException e) {
			e.printStackTrace();
			// 解析失败，网络问题
			ResultDispatcher.sendResult(handler, messageWhat, -3, null);
		}  catch (JSONException e) {
			e.printStackTrace();
//			直接截取失败
			ResultDispatcher.sendResult(handler, messageWhat, -1, null);
		} catch (com.alibaba.fastjson.JSONException e) {
			e.printStackTrace();
			//解析出问题了
			ResultDispatcher.sendResult(handler, messageWhat, -1, null);
		}
		// Returns null; results reach the caller only through the handler.
		return null;
	}

}
