/*
 * Working replacement for xUtils 2.x HttpUtils (com.lidroid.xutils), called members only.
 * Requests go through Apache httpclient 4.5 (system proxy settings apply) on a background thread;
 * the callback is delivered on the main thread.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.Header;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;

public class HttpUtils {

	private String userAgent;
	private int timeout = 15000;

	public HttpUtils configUserAgent(String userAgent) {
		this.userAgent = userAgent;
		return this;
	}

	public HttpUtils configTimeout(int timeout) {
		this.timeout = timeout;
		return this;
	}

	/**
	 * Unlike xUtils, send returns no HttpHandler to cancel with, and the callback gets only
	 * onSuccess or onFailure, never onStart or onLoading.
	 */
	public <T> void send(final HttpRequest.HttpMethod method, final String url,
			final RequestParams params, final RequestCallBack<T> callBack) {
		final Handler mainHandler = new Handler(Looper.getMainLooper());
		final String ua = userAgent;
		final int time = timeout;
		new Thread(new Runnable() {
			@SuppressWarnings("unchecked")
			public void run() {
				final ResponseInfo<T> info = new ResponseInfo<T>();
				HttpException error = null;
				String message = null;
				CloseableHttpClient client = null;
				try {
					HttpRequestBase request = method == HttpRequest.HttpMethod.GET ? new HttpGet(url) : new HttpPost(url);
					if (params != null) {
						for (Header header : params.getHeaders()) {
							request.addHeader(header);
						}
						if (params.getEntity() != null && request instanceof HttpEntityEnclosingRequest) {
							((HttpEntityEnclosingRequest) request).setEntity(params.getEntity());
						}
					}
					RequestConfig config = RequestConfig.custom().setConnectTimeout(time)
							.setSocketTimeout(time).setConnectionRequestTimeout(time).build();
					HttpClientBuilder builder = HttpClientBuilder.create().useSystemProperties()
							.setDefaultRequestConfig(config);
					if (ua != null) {
						builder.setUserAgent(ua);
					}
					client = builder.build();
					// One attempt only, where xUtils retries a failed request, three times by
					// default.
					HttpResponse response = client.execute(request);
					int code = response.getStatusLine().getStatusCode();
					String body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), "UTF-8");
					if (code < 300) {
						info.result = (T) body;
					} else {
						message = response.getStatusLine().getReasonPhrase();
						error = new HttpException(code + " " + message, null);
					}
				} catch (Exception e) {
					message = e.getMessage();
					error = new HttpException(message, e);
				} finally {
					try {
						if (client != null) client.close();
					} catch (Exception ignored) {
					}
				}
				final HttpException failure = error;
				final String failureMessage = message;
				mainHandler.post(new Runnable() {
					public void run() {
						if (failure == null) {
							callBack.onSuccess(info);
						} else {
							callBack.onFailure(failure, failureMessage);
						}
					}
				});
			}
		}).start();
	}
}
