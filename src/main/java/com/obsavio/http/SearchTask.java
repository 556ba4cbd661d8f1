/*
 * Builds a search request from the query, sort order, page and optional type, posts it signed to
 * the CMS search endpoint, and parses the reply with fastjson into a SingleResult whose data is a
 * ContentList. The outcome goes into the inherited statusCode and resultData fields. On success
 * resultData is the list of hits. In every other case it is a message string.
 */
package com.obsavio.http;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.model.template.ContentList;
import com.obsavio.model.template.SingleResult;
import com.obsavio.utils.CheckUtil;

import org.json.JSONObject;

public class SearchTask extends BaseTask{

	public SearchTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject obj = new JSONObject();
			// params must hold at least three values (query, order and page). A fourth value, if
			// present, becomes the type filter.
			obj.put("q", params[0]);
			obj.put("s_order", params[1]);
			obj.put("page", params[2]);
			// The page size is fixed at 80, whatever the caller wants.
			obj.put("pagesize", 80);
			obj.put("_sk","*");
			if(params.length > 3){
				obj.put("type", params[3]);
			}
			LogUtils.e("objParams=="+obj);
			String re = NetConUtil.sendPostRequestByJson(AppConfig.getCmsUrl() + "/mob.php?m=mobile&c=search&a=init",
					AppConfig.signJson(obj));
			@SuppressWarnings("unchecked")
			SingleResult resultData = JSON.parseObject(re, new SearchType(this));
			LogUtils.e("resultData=="+resultData);
			if (resultData != null) {
				if (resultData.getState() && CheckUtil.isNotNull(resultData.getData())) {
					statusCode = successCode;
					// A successful reply whose ContentList has no lists is still reported as a
					// failure, with a fixed no-data text instead of an empty list.
					if(((ContentList) resultData.getData()).getLists()!=null){
						this.resultData = ((ContentList) resultData.getData()).getLists();
					}else{
						statusCode = failCode;
						this.resultData = "暂无相关数据";
					}
				} else {
					statusCode = failCode;
					this.resultData = resultData.getMessage();
				}
			} else {
				statusCode = failCode;
				this.resultData = "未知错误";
			}
		} catch (Exception e) {
			handleException(e);
			statusCode = failCode;
			resultData = errorMessage;

			LogUtils.e(logTag + e.getMessage());
		}
		return resultData;
	}
	
}
