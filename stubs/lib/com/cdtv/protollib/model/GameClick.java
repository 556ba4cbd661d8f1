/*
 * Working replacement for the analytics library's model bean GameClick (com.cdtv.protollib): the fields
 * of a game button click event, serialised to JSON through its getters.
 */
package com.cdtv.protollib.model;

public class GameClick {

	private String datetime;
	private String id;
	private String name;
	private String status;

	public String getDatetime() {
		return datetime;
	}

	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
