package com.obsavio.model;

import java.io.Serializable;

/**
 * Holds one entry made of id, name, title and icon strings, set and read through plain accessors
 * with no checks; toString prints the four fields.
 */
public class YaoYueTypeStruct implements Serializable {

	private static final long serialVersionUID = 1L;
	private String id,name,title,icon;
	public String getIcon() {
		return icon;
	}
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getTitle() {
		return title;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	@Override
	public String toString() {
		return "YaoYueTypeStruct [id=" + id + ", name=" + name + ", title="
				+ title + ", icon=" + icon + "]";
	}
	
	

}
