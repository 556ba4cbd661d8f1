/*
 * Posts catid, id and client "app" as signed JSON to the CMS show endpoint on the task's
 * background thread and parses the reply with fastjson through LiveDetTaskTypeRef.
 * BaseTask.onPostExecute then sends the result to the given LogPrinter, routed by statusCode.
 */
package com.obsavio.http;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.model.template.SingleResult;

import org.json.JSONObject;

/**
 * Loads a live channel (catid, id) as a LiveItemStruct, with its replay addresses and today's
 * programme list.
 */
public class LiveDetTask extends BaseTask {

	public LiveDetTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... arg0) {
		try {
			JSONObject obj = new JSONObject();
			// execute must be given the category id and then the item id, in that order. If one is
			// missing, the task throws, ends in the catch and reports failCode.
			obj.put("catid", arg0[0]);
			obj.put("id", arg0[1]);
			obj.put("client", "app");
			String jsonstr = NetConUtil.sendPostRequestByJson(AppConfig
					.getCmsUrl() + "/mob.php?m=mobile&c=index&a=show&nocleanstyle=1", AppConfig.signJson(obj));
			SingleResult res = JSON.parseObject(jsonstr, new LiveDetTaskTypeRef());
			if (res != null && res.getState()) {
				statusCode = successCode;
				resultData = res.getData();
			} else {
				statusCode = failCode;
				resultData = res != null ? res.getMessage() : "操作失败";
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
