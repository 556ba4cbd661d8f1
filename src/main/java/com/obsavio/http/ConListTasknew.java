/*
 * Fetches one page of a CMS category list for the signed-in user and dispatches the parsed
 * MultiResult1 to a Handler with ResultDispatcher. All request values, the category id included,
 * are fixed by the constructor, and doInBackground ignores its arguments. Before posting it logs
 * the target URL and the parameter names. It reports the server result code, or -1 for a null or
 * unparseable reply or a JSON building error, or -3 for a network exception.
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
import com.obsavio.utils.UserHelper;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class ConListTasknew extends BaseTaskNew {

	private Handler handler;
	private int messageWhat;
	private int isSlide;
	private String catId;
	private int page;
	private String order;
	private int pageSize;
	public ConListTasknew(){
		
	}

	/**
	 * catId is the first constructor parameter here, ahead of the handler, unlike in the other
	 * handler-based list tasks.
	 */
	public ConListTasknew(String catId,Handler handler,int messageWhat,int isSlide,int page ,int pageSize,String order) {
		this.handler=handler;
		this.messageWhat=messageWhat;
		this.isSlide =isSlide;
		this.catId=catId;
		this.page=page;
		this.order=order;
		this.pageSize=pageSize;
	}

	@Override
	protected Object doInBackground(Object... arg0) {
		try {
			JSONObject obj = new JSONObject();
			obj.put("auth", UserHelper.getOpAuthToken());
			obj.put("catid", catId);
			obj.put("page", page);
			obj.put("order", order);
			obj.put("pagesize", pageSize);
			obj.put("client", "app");
			// Values of isSlide other than 0 and 1 leave is_slide out of the request entirely.
			if(isSlide ==0){
				obj.put("is_slide", false);
			}else if(isSlide ==1){
				obj.put("is_slide", true); 
			}
			obj.put("_lk", "*");
			// The logged URL is the same one the request below is posted to.
			LogUtils.e("列表url===" + AppConfig.getCmsUrl() + AppConfig.indexListsPath );
			// only the parameter names are logged, the auth token stays out of the log
			LogUtils.e("paras===" + obj.names());
			String jsonstr = NetConUtil.sendPostRequestByJson(
					AppConfig.getCmsUrl() + AppConfig.indexListsPath, AppConfig.signJson(obj));
			MultiResult1 res = JSON.parseObject(jsonstr,
					new ConListNewTaskTypeRef(this).getType());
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
		// Returns null on every path.
		return null;
	}

}
