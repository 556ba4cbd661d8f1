/*
 * Working replacement for xUtils 2.x HttpException (com.lidroid.xutils): a transport or HTTP status
 * failure passed to RequestCallBack.onFailure.
 */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

	private static final long serialVersionUID = 1L;

	public HttpException(String message, Throwable cause) {
		super(message, cause);
	}
}
