/*
 * Holds a numeric ifinfavorite value with type and message strings, printable through toString.
 */
package com.obsavio.model;

import java.io.Serializable;

//收藏接口返回数据实体
public class CollectionBackBean implements Serializable {

	private Long ifinfavorite = 0L;
	private String type, message;

	public Long getIfinfavorite() {
		return ifinfavorite;
	}

	public String getMessage() {
		return message;
	}

	public String getType() {
		return type;
	}

	/**
	 * Accepts null, which replaces the 0L default; a caller that unboxes getIfinfavorite() to a
	 * long would then throw NullPointerException.
	 */
	public void setIfinfavorite(Long ifinfavorite) {
		this.ifinfavorite = ifinfavorite;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "CollectionBackBean{" + "ifinfavorite=" + ifinfavorite + ", type='" + type + '\'' + ", message='" + message + '\'' + '}';
	}
}
