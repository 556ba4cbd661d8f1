package com.obsavio.http.base;

import android.os.AsyncTask;

import com.obsavio.base.LogPrinter;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * A request task: doInBackground sets statusCode and returns the result, which goes to logPrinter:
 * successCode to printWarn, 20004 (logged in elsewhere) to printError, anything else to printInfo.
 */
public abstract class BaseTask extends AsyncTask<Object, Object, Object> {

	protected final int successCode = 1;
	protected final int failCode = 0;

	protected LogPrinter logPrinter;
	protected String logTag = getClass().getSimpleName() + ": ";
	protected int statusCode = failCode;
	protected Object resultData;
	protected String errorMessage;

	/**
	 * Sets errorMessage from the kind of exception.
	 */
	protected void handleException(Exception e) {
		e.printStackTrace();
		if (e instanceof SocketTimeoutException)
			errorMessage = "网络连接超时";
		else if (e instanceof IOException)
			errorMessage = "网络异常";
		else if (e instanceof org.json.JSONException || e instanceof com.alibaba.fastjson.JSONException)
			errorMessage = "数据解析失败";
		else
			errorMessage = "操作失败";
	}

	@Override
	protected void onPostExecute(Object result) {
		if (logPrinter == null)
			return;
		if (statusCode == successCode)
			logPrinter.printWarn(result);
		else if (statusCode == 20004)
			logPrinter.printError(result);
		else
			logPrinter.printInfo(result);
	}
}
