/*
 * Pairs a list of T, stored under children rather than lists, with a message String; accessors
 * pass both through unchanged, and toString prints both.
 */
package com.obsavio.model.template;

import java.io.Serializable;
import java.util.List;

public class ListResult1<T> implements Serializable{
	private List<T> children;
	private String message;
	public List<T> getChildren() {
		return children;
	}

	public String getMessage() {
		return message;
	}

	public void setChildren(List<T> children) {
		this.children = children;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return "ListResult1 [children=" + children + ", message=" + message + "]";
	}

}
