/*
 * Fetches album details. It posts the auth token and album id as signed JSON, with the signature
 * also appended to the URL as a query string. It parses the whole response with fastjson into a
 * SingleResult. The parsed result is returned whether its code is 0 or not, and only statusCode
 * tells the two apart. Exceptions return errorMessage instead.
 */
package com.obsavio.http;

import com.alibaba.fastjson.JSON;
import com.ocean.util.LogUtils;
import com.ocean.util.NetConUtil;
import com.obsavio.base.AppConfig;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.model.template.SingleResult;
import com.obsavio.utils.UserHelper;

import org.json.JSONObject;

public class AlbumDetailTask extends BaseTask {

	public AlbumDetailTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... params) {
		Object taskResult;
		try {
			JSONObject objParams = new JSONObject();
			objParams.put("auth", UserHelper.getOpAuthToken());
			// The album id must be params[0]. Without it, the index error lands in the catch.
			objParams.put("id", params[0]);
			JSONObject signParams = AppConfig.signJson(objParams);
			String url = "http://media.example/api/album/detail";
			url += "?";
			url += AppConfig.buildSignature(signParams);

			String jsonStr = NetConUtil.sendPostRequestByJson(url, signParams);
			SingleResult result = JSON.parseObject(jsonStr,
					new AlbumDetailTypeRef(this).getType());
			taskResult = result;
			LogUtils.e("AlbumDetailTask: " + taskResult);
			// The object is discarded. This line only throws when the text is not a JSON object,
			// which sends even a successfully parsed response to the failure path.
			new JSONObject(jsonStr);
			// Integer equality with 0. A missing code gives a NullPointerException, which is
			// caught as a failure.
			if (result.getCode().equals(0)) {
				statusCode = this.successCode;
			} else{
				statusCode = this.failCode;
			}
		} catch (Exception e) {
			handleException(e);
			statusCode = this.failCode;
			resultData = errorMessage;
			LogUtils.e(logTag + e.getMessage());
			taskResult = resultData;
		}
		return taskResult;
	}
}
