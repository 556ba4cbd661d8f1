/*
 * Working replacement for the analytics library's model bean ContentShare (com.cdtv.protollib): the fields
 * of a content share event, serialised to JSON through its getters.
 */
package com.cdtv.protollib.model;

public class ContentShare {

	private String info;

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}
}
