/*
 * Uploads an image via UploadFileUtil using the URL, file name, form name and new name from
 * params[0..3]. The reply counts as successful only when its result field is the string "1". On
 * success, fastjson maps data into an UploadWebImgBean. Otherwise resultData is the reply message,
 * or errorMessage if anything throws.
 */
package com.obsavio.http;

import com.alibaba.fastjson.JSON;
import com.ocean.util.UploadFileUtil;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;
import com.obsavio.model.UploadWebImgBean;

import org.json.JSONObject;

public class UploadWebImgTask extends BaseTask {

	public UploadWebImgTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			String urlString = (String) params[0];
			String fileName = (String) params[1];
			String formName = (String) params[2];
			String newName = (String) params[3];
			String msg = UploadFileUtil.httpUpload(urlString, fileName, formName, newName);
			JSONObject jr = new JSONObject(msg);
			if (jr.getString("result").equals("1")) {
				statusCode = successCode;
				resultData = JSON.parseObject(jr.getString("data"), UploadWebImgBean.class);
			} else {
				statusCode = failCode;
				resultData = jr.getString("message");
			}
		} catch (Exception e) {
			handleException(e);
			statusCode = failCode;
			resultData = errorMessage;
		}
		return resultData;
	}

}
