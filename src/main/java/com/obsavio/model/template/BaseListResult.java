/*
 * Nests a ListResult under children, so the items sit at getChildren().getLists(); either step
 * returns null until set.
 */
package com.obsavio.model.template;

import java.io.Serializable;

public class BaseListResult<T> implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private ListResult<T> children;

	public ListResult<T> getChildren() {
		return children;
	}

	public void setChildren(ListResult<T> children) {
		this.children = children;
	}

	@Override
	public String toString() {
		return "BaseListResult [children=" + children + "]";
	}
	
	

}
