package com.obsavio.http.base;

import com.squareup.okhttp.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Hooks of a HttpManager request, all called on the main thread: onBefore, then onResponse with
 * the reply parsed into T (or onError), then onAfter.
 */
public abstract class HttpCallback<T> {

	final Type type;

	public HttpCallback() {
		Type superclass = getClass().getGenericSuperclass();
		if (superclass instanceof ParameterizedType)
			type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
		else
			type = String.class;
	}

	public void onBefore(Request request) {
	}

	public void onAfter() {
	}

	public void onError(Request request, Exception e) {
	}

	public void onResponse(T response) {
	}
}
