/*
 * Pages through the comments of one activity, with the activity id, sort, curNum and pageNum taken
 * from params[0..3] along with the auth token. The body is signed and its signature is appended as
 * the query. The reply becomes a ListResultNew that is returned whole. statusCode maps its integer
 * code to success, 20004 or failure.
 */
package com.obsavio.http;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.model.template.ListResultNew;
import com.obsavio.utils.UserHelper;

import org.json.JSONObject;

public class YueBaCommentListTask extends BaseTask{

	public YueBaCommentListTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... params) {
		Object ret;
		try {
			JSONObject obj = new JSONObject();
			obj.put("auth", UserHelper.getOpAuthToken());
			// All four params are read, so callers pass at least four values.
			obj.put("activityId", params[0]);
			obj.put("sort", params[1]);
			obj.put("curNum", params[2]);
			obj.put("pageNum", params[3]);
		
			JSONObject paramsObj = AppConfig.signJson(obj);
			String paramsStr = AppConfig.buildSignature(paramsObj);
			String re = NetConUtil.sendPostRequestByJson(AppConfig.yueUrl + "/api/activity/comments?"+paramsStr, paramsObj);
			ListResultNew resultData = (ListResultNew) JSON.parseObject(re, new YueBaCommentListTypeRef(this).getType());
			ret = resultData;
			JSONObject jr = new JSONObject(re);
			if (resultData.getCode().equals(0)) {
				statusCode = successCode;
			} else if(resultData.getCode().equals(20004)){
				statusCode = 20004;
			}else {
				statusCode = failCode;
			}
		} catch (Exception e) {
			handleException(e);
			statusCode = failCode;
			// errorMessage goes to the inherited field and is returned in place of a list.
			resultData = errorMessage;

			LogUtils.e(logTag + e.getMessage());
			ret = resultData;
		}
		return ret;
	}
	
	
}
