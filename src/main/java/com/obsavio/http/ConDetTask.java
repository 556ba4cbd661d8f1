/*
 * Loads the detail of one content item from the CMS, asking for related items, recent comments and
 * a fixed list of fields, and stores the outcome in the base task's statusCode and resultData. The
 * catid and id come from the first two arguments. An optional auth token comes third. A true state
 * returns the parsed data and a false state the server message, while any exception sets failCode
 * with errorMessage.
 */
package com.obsavio.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.model.template.SingleResult;

import org.json.JSONObject;

public class ConDetTask extends BaseTask {

	private Context context;

	public ConDetTask(LogPrinter logPrinter, Context context) {
		this.logPrinter = logPrinter;
		this.context = context;
	}

	@Override
	protected Object doInBackground(Object... arg0) {
		try {
			JSONObject obj = new JSONObject();
			obj.put("catid", arg0[0]);
			obj.put("id", arg0[1]);
			obj.put("client", "app");
			// A two-argument call sends no auth field at all.
			if(arg0.length> 2){
				obj.put("auth", arg0[2]);
			}
			obj.put("relation", 1);
			obj.put("comment_recent", 1);
			obj.put("_lk","zheng_per,fan_per,isTopic,id,switch_type,switch_value,title,"
				+ "description,updatetime,inputtime,content,thumb,keywords_str,android_url,"
				+ "url,full_path,is_weekaward,copyfrom,is_zan");
			String jsonstr = NetConUtil.sendPostRequestByJson(AppConfig
					.getCmsUrl() + "/mob.php?m=mobile&c=index&a=show&nocleanstyle=1", AppConfig.signJson(obj));
			SingleResult res = JSON.parseObject(jsonstr,
					new ConDetTaskTypeRef(this));
			// A null parse result falls back to the fixed text "操作失败" with failCode.
			if (res != null) {
				if (res.getState()) {
					statusCode = successCode;
					resultData = res.getData();
				} else {
					statusCode = failCode;
					resultData = res.getMessage();
				}
			} else {
				statusCode = failCode;
				resultData = "操作失败";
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
