/*
 * Working replacement for xUtils 2.x RequestParams (com.lidroid.xutils): a request body entity and
 * extra headers, read by HttpUtils.send. Called members only.
 */
package com.lidroid.xutils.http;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

import java.util.ArrayList;
import java.util.List;

public class RequestParams {

	private HttpEntity bodyEntity;
	private final List<Header> headers = new ArrayList<Header>();

	public void setBodyEntity(HttpEntity bodyEntity) {
		this.bodyEntity = bodyEntity;
	}

	public HttpEntity getEntity() {
		return bodyEntity;
	}

	public void addHeader(String name, String value) {
		headers.add(new BasicHeader(name, value));
	}

	public List<Header> getHeaders() {
		return headers;
	}
}
