/*
 * Uploads a local file through UploadFileUtil, using the URL, file path, form name and field name
 * given in params[0..3], then reads the JSON reply. On code 0 the result is data.avatar_url. On
 * other codes it is the reply message, and any exception yields errorMessage.
 */
package com.obsavio.http;

import com.ocean.util.LogUtils;
import com.ocean.util.UploadFileUtil;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.base.BaseTask;

import org.json.JSONObject;

public class UploadFileTask extends BaseTask {

	public UploadFileTask(LogPrinter logPrinter) {
		this.logPrinter = logPrinter;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			String urlStr = (String) params[0];
			String file = (String) params[1];
			String formName = (String) params[2];
			String field = (String) params[3];
			String res = UploadFileUtil.httpUpload(urlStr, file, formName, field);
			JSONObject jr = new JSONObject(res);
			LogUtils.e("jr String: "+jr.toString());
			if(jr.getInt("code") == 0){
				statusCode = successCode;
				resultData = jr.getJSONObject("data").getString("avatar_url");
				LogUtils.e("upload success");
			}else if(jr.getInt("code") == 20004){
				// For 20004 only the status changes, and resultData keeps whatever value it held
				// before.
				statusCode = 20004;
			}else{
				statusCode = failCode;
				LogUtils.e("upload fail");
				resultData = jr.getString("message");
			}
		} catch (Exception e) {
			handleException(e);
			LogUtils.e("exception"+e.getMessage());
			statusCode = failCode;
			resultData = errorMessage;
		}
		return resultData;
	}

}
