/*
 * Working replacement for xUtils 2.x HttpRequest (com.lidroid.xutils): only its HttpMethod enum,
 * used to pick the request kind in HttpUtils.send.
 */
package com.lidroid.xutils.http.client;

public class HttpRequest {

	public enum HttpMethod {
		GET, POST
	}
}
