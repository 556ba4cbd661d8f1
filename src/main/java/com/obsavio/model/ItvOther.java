/*
 * Serializable record of one extra entry with a type, an icon address, a title and a value, filled
 * through the four-argument constructor or the setters.
 */
package com.obsavio.model;

import java.io.Serializable;

/**
 * 其他种类
 */
public class ItvOther implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * 种类
	 */
	private String type;
	/**
	 * ICON地址
	 */
	private String icon;
	/**
	 * 种类名称
	 */
	private String title;
	/**
	 * 可访问链接或播放地址
	 */
	private String value;
	public ItvOther(){
		
	}
	/**
	 * Arguments are stored in the order type, icon, title, value; all four are Strings, so a
	 * swapped pair compiles silently and lands in the wrong field.
	 */
	public ItvOther(String type, String icon, String title, String value) {
		this.type = type;
		this.icon = icon;
		this.title = title;
		this.value = value;
	}
	
	
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getIcon() {
		return icon;
	}
	public String getTitle() {
		return title;
	}
	public String getType() {
		return type;
	}
	public String getValue() {
		return value;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setValue(String value) {
		this.value = value;
	}
	/**
	 * Prints the fields in constructor order.
	 */
	@Override
	public String toString() {
		return "ItvOther [type=" + type + ", icon=" + icon + ", title="
				+ title + ", value=" + value + "]";
	}
	
}
