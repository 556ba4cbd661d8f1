/*
 * Fetches one page of a CMS category list and stores the list items or an error text in the base
 * task's statusCode and resultData. doInBackground reads catid, page, order and pagesize from the
 * first four arguments and posts them with the fixed _lk value to the index-list path. It then
 * parses the reply into a SingleResult whose data holds a ContentList. parseContentList is
 * separate from this request path and is not called by doInBackground.
 */
package com.obsavio.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.model.ContentStruct;
import com.obsavio.model.template.ContentList;
import com.obsavio.model.template.SingleResult;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConListTask extends BaseTask {

	private Context context;
	
	public ConListTask(){
		
	}

	public ConListTask(LogPrinter logPrinter, Context context) {
		this.logPrinter = logPrinter;
		this.context = context;
	}

	// 解析列表
	public List<ContentStruct> parseContentList(String jsonString) {
		try {
			JSONObject obj = new JSONObject(jsonString);
			if(obj.getString("result").equals("1")){
				LogUtils.e("jr==" + obj);
			}
		} catch (JSONException e) {
			LogUtils.e(logTag + e.getMessage());
			return null;
		}
		return null;
	}

	@Override
	protected Object doInBackground(Object... arg0) {
		try {
			JSONObject obj = new JSONObject();
			obj.put("catid", arg0[0]);
			obj.put("page", arg0[1]);
			obj.put("order", arg0[2]);
			obj.put("pagesize", arg0[3]);
			obj.put("client", "app");
			obj.put("_lk", "*");
			String jsonstr = NetConUtil.sendPostRequestByJson(AppConfig
					.getCmsUrl() + AppConfig.indexListsPath, AppConfig.signJson(obj));
			SingleResult datas = JSON.parseObject(
					jsonstr, new ConListTaskTypeRef(this));
			LogUtils.e("datas==" + datas);
			// A null parse gets the fixed failure text. A true state unwraps the ContentList to
			// its lists, so resultData is a list on success and a string otherwise.
			if (datas == null) {
				statusCode = failCode;
				resultData = "操作失败";
			} else if (datas.getState()) {
				statusCode = successCode;
				// The cast relies on ConListTaskTypeRef parsing data as ContentList; any other
				// type throws ClassCastException into the catch below.
				resultData = ((ContentList) datas.getData()).getLists();
			} else {
				statusCode = failCode;
				resultData = datas.getMessage();
			}
		} catch (Exception e) {
			handleException(e);
			statusCode = failCode;
			resultData = errorMessage;
			LogUtils.e(logTag+e.getMessage());
		}
		return resultData;
	}
}
