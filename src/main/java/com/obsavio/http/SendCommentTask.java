/*
 * Posts a comment to the CMS comment endpoint and shows the server's reply message as a toast when
 * the task finishes. doInBackground builds and signs the JSON body and parses the reply into a
 * SingleResult. It leaves the server message, or the inherited errorMessage, in resultData.
 * onPostExecute displays that text whether the post succeeded or not.
 */
package com.obsavio.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.ocean.util.ObjTool;
import com.obsavio.base.AppConfig;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.model.template.SingleResult;

import org.json.JSONObject;

public class SendCommentTask extends BaseTask {

	private Context context;
	
	public SendCommentTask(LogPrinter logPrinter, Context context) {
		this.logPrinter = logPrinter;
		this.context = context;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			JSONObject obj = new JSONObject();
			// params[0..2] are the comment target, text and direction. params[3] is read on every
			// call, so at least four values are needed. The id is only sent when ObjTool.isNotNull
			// accepts params[3].
			obj.put("commentid", params[0]);
			obj.put("content", params[1]);
			obj.put("direction", params[2]);
			obj.put("client", "app");
			if(ObjTool.isNotNull(params[3])){
				obj.put("id", params[3]);
			}
			// auth is always sent, as an empty string when no fifth value is given.
			if (params.length > 4)
				obj.put("auth", params[4]);
			else
				obj.put("auth", "");
			String re = NetConUtil.sendPostRequestByJson(AppConfig.getCmsUrl() + "/mob.php?m=mobile&c=cditvcomment&a=post",
					AppConfig.signJson(obj));
			@SuppressWarnings("unchecked")
			SingleResult resultData = JSON.parseObject(re, new SendCommentType(this));
			if (resultData != null) {
				if (resultData.getState()) {
					statusCode = successCode;
					this.resultData = resultData.getMessage();
				}else {
					statusCode = failCode;
					this.resultData = resultData.getMessage();
				}

			} else {
				statusCode = failCode;
				this.resultData = errorMessage;
			}
		} catch (Exception e) {
			handleException(e);
			statusCode = failCode;
			resultData = errorMessage;

			LogUtils.e(logTag + e.getMessage());
		}
		return resultData;
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		// The cast expects the String message that doInBackground stored, so success and failure
		// both end in a toast.
		CustomApplication.showToast((String)result);
	}

}
