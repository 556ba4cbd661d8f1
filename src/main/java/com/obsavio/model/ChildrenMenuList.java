/*
 * Wraps a list of MenusEntity children in a serializable object, with a getter, a setter and
 * toString.
 */
package com.obsavio.model;

import java.io.Serializable;
import java.util.List;

public class ChildrenMenuList implements Serializable {

	private static final long serialVersionUID = -6465237897027410019L;
	private List<MenusEntity> children;

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * @return the children
	 */
	public List<MenusEntity> getChildren() {
		return children;
	}

	/**
	 * @param children
	 *            the children to set
	 */
	public void setChildren(List<MenusEntity> children) {
		// Stores the caller's list reference, so later changes to that list show here.
		this.children = children;
	}

	@Override
	public String toString() {
		return "ChildrenMenuList [children=" + children + "]";
	}

}
