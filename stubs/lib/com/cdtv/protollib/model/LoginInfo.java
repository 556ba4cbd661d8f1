/*
 * Working replacement for the analytics library's model bean LoginInfo (com.cdtv.protollib): the fields
 * of a login result event, serialised to JSON through its getters.
 */
package com.cdtv.protollib.model;

public class LoginInfo {

	private String result;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}
}
