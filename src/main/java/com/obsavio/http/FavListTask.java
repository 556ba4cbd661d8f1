/*
 * Requests one page of favorites from the same CMS favorite action that FavDelTask posts to, with
 * the page size fixed at 10 and _lk set to "*". The reply is parsed through FavListTaskTypeRef
 * into a SingleResult. On success resultData becomes the item list taken from the ContentList
 * inside that result; otherwise it holds a message.
 */
package com.obsavio.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.model.template.ContentList;
import com.obsavio.model.template.SingleResult;

import org.json.JSONObject;

public class FavListTask extends BaseTask {
	private Context context;

	public FavListTask(LogPrinter logPrinter,Context context) {
		this.logPrinter=logPrinter;
		this.context=context;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject json = new JSONObject();
			json.put("auth", params[0]);
			json.put("page", params[1]);
			// The page size is fixed, so callers choose only the page number, which is passed in
			// params[1].
			json.put("pagesize", 10);
			json.put("_lk", "*");
			
			json.put("client", "app");
			String str = NetConUtil.sendPostRequestByJson(AppConfig.getCmsUrl()+"/mob.php?m=mobile&c=member&a=favorite", AppConfig.signJson(json));
			SingleResult sresult = JSON.parseObject(str,new FavListTaskTypeRef(this));
			// A null parse result is reported as failure with a fixed message instead of being
			// dereferenced.
			if (sresult==null) {
				statusCode = failCode;
				resultData = "操作失败";
			}else if (sresult.getState()) {
				statusCode = successCode;
				// The cast relies on the type reference producing a ContentList. Any other data
				// type throws ClassCastException, which the catch turns into failCode.
				resultData = ((ContentList)sresult.getData()).getLists();
			} else {
				statusCode = failCode;
				resultData = sresult.getMessage();

			}
		} catch (Exception e) {
			this.handleException(e);
			statusCode = failCode;
			resultData = errorMessage;
			LogUtils.e(logTag+e.getMessage());
		}

		return resultData;
	}
}
