/*
 * Sends HTTP calls through one lazily created OkHttpClient with 20-second connect and read
 * timeouts. enqueueRequest posts onBefore and queues the call on okhttp's threads. It then turns
 * the reply into the body string or a fastjson object of the callback's type and hands it to
 * deliverResponse. Transport failures, non-2xx codes and parse errors go to deliverError instead,
 * and both paths end with onAfter. fetch and request build a GET carrying
 * BaseApplication.USER_AGENT, while buildFormRequest builds a form POST with an optional tag.
 */
package com.obsavio.http.base;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.ocean.app.BaseApplication;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Holds the okhttp client. Requests run on okhttp's dispatcher; the reply is parsed with fastjson
 * into the callback's type and every hook is called on the main thread.
 */
public class HttpManager {

	private static HttpManager instance;

	final OkHttpClient httpClient;
	private final RequestPoster requestPoster;
	private final Handler mainHandler;

	private HttpManager() {
		httpClient = new OkHttpClient();
		httpClient.setConnectTimeout(20, TimeUnit.SECONDS);
		httpClient.setReadTimeout(20, TimeUnit.SECONDS);
		requestPoster = new RequestPoster(this);
		// Bound to the main looper so that hooks run on the UI thread, whatever thread okhttp
		// answers on.
		mainHandler = new Handler(Looper.getMainLooper());
	}

	public static synchronized HttpManager getInstance() {
		if (instance == null)
			instance = new HttpManager();
		return instance;
	}

	public RequestPoster getClient() {
		return requestPoster;
	}

	/**
	 * GET of url.
	 */
	public static void fetch(String url, HttpCallback<?> httpCallback) {
		HttpManager manager = getInstance();
		Request request = new Request.Builder().url(url).header("User-Agent", BaseApplication.USER_AGENT).build();
		manager.enqueueRequest(httpCallback, request);
	}

	/**
	 * GET of url.
	 */
	public static void request(String url, HttpCallback<?> httpCallback) {
		fetch(url, httpCallback);
	}

	/**
	 * A null form becomes an empty array, so buildFormRequest sends an empty body instead of
	 * failing in its loop.
	 */
	FormParam[] prepareParams(FormParam[] params) {
		return params == null ? new FormParam[0] : params;
	}

	String getMimeType(String fileName) {
		String type = URLConnection.getFileNameMap().getContentTypeFor(fileName);
		// File names unknown to the platform's file name map fall back to the generic binary type.
		return type == null ? "application/octet-stream" : type;
	}

	Request buildFormRequest(String url, FormParam[] form, Object tag) {
		FormEncodingBuilder builder = new FormEncodingBuilder();
		for (FormParam param : prepareParams(form)) {
			builder.add(param.name, param.value);
		}
		Request.Builder requestBuilder = new Request.Builder().url(url).post(builder.build());
		if (tag != null)
			requestBuilder.tag(tag);
		return requestBuilder.build();
	}

	String encodeMap(Map<String, Object> data) {
		return JSON.toJSONString(data);
	}

	void enqueueRequest(final HttpCallback<?> httpCallback, final Request request) {
		// onBefore is posted through the same handler before the call is queued. That keeps it
		// ahead of onResponse or onError, which arrive later in the same handler queue.
		mainHandler.post(new Runnable() {
			public void run() {
				httpCallback.onBefore(request);
			}
		});
		httpClient.newCall(request).enqueue(new Callback() {
			public void onFailure(Request failed, IOException e) {
				deliverError(httpCallback, failed, e);
			}

			public void onResponse(Response response) {
				try {
					if (!response.isSuccessful()) {
						// The body is closed to free the connection. The thrown IOException, for
						// example "HTTP 404", then reaches the catch and becomes onError.
						response.body().close();
						throw new IOException("HTTP " + response.code());
					}
					String body = response.body().string();
					// A String callback, or one whose type fell back to String, gets the raw body.
					Object result = httpCallback.type == String.class ? body : JSON.parseObject(body, httpCallback.type);
					deliverResponse(httpCallback, result);
				} catch (Exception e) {
					deliverError(httpCallback, request, e);
				}
			}
		});
	}

	private void deliverError(final HttpCallback<?> httpCallback, final Request request, final Exception e) {
		mainHandler.post(new Runnable() {
			public void run() {
				httpCallback.onError(request, e);
				httpCallback.onAfter();
			}
		});
	}

	private void deliverResponse(final HttpCallback<?> httpCallback, final Object result) {
		mainHandler.post(new Runnable() {
			@SuppressWarnings("unchecked")
			public void run() {
				((HttpCallback<Object>) httpCallback).onResponse(result);
				httpCallback.onAfter();
			}
		});
	}
}
