/*
 * Pairs a list of T with a message String; MultiResult and MultiResult1 use it as data and
 * BaseListResult as children, so the items sit one level below those.
 */
package com.obsavio.model.template;

import java.io.Serializable;
import java.util.List;

public class ListResult<T> implements Serializable{
	private List<T> lists;
	private String message;
	public List<T> getLists() {
		return lists;
	}

	public String getMessage() {
		return message;
	}

	public void setLists(List<T> lists) {
		this.lists = lists;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return "ListResult [lists=" + lists + ", message=" + message + "]";
	}

}
