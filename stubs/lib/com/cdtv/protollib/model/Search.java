/*
 * Working replacement for the analytics library's model bean Search (com.cdtv.protollib): the fields
 * of a search event, serialised to JSON through its getters.
 */
package com.cdtv.protollib.model;

public class Search {

	private String keyword;

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
}
