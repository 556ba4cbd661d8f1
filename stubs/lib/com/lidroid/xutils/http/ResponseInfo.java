/*
 * Working replacement for xUtils 2.x ResponseInfo (com.lidroid.xutils): the reply handed to
 * RequestCallBack.onSuccess; result holds the response body text.
 */
package com.lidroid.xutils.http;

public class ResponseInfo<T> {

	public T result;
}
