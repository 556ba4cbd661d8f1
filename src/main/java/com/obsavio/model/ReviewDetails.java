/*
 * Bundles the list of comment entries for one thread with its support and opposition counts, so
 * they can be serialized together as one object.
 */
package com.obsavio.model;

import java.io.Serializable;
import java.util.List;

/**
 * 跟帖详细信息
 * */
public class ReviewDetails implements Serializable{
	private static final long serialVersionUID = 1L;

	/**
	 * The setter stores the caller's list reference without copying it, so changes the caller
	 * makes later show up here. For the whole object to serialize, the list it holds must itself
	 * be serializable.
	 */
	public List<CommentStruct> commentStructLists;
	public String zheng_per;//支持数
	public String fan_per;//反对数
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public List<CommentStruct> getCommentStructLists() {
		return commentStructLists;
	}
	public String getFan_per() {
		return fan_per;
	}
	public String getZheng_per() {
		return zheng_per;
	}
	public void setCommentStructLists(List<CommentStruct> commentStructLists) {
		this.commentStructLists = commentStructLists;
	}
	public void setFan_per(String fan_per) {
		this.fan_per = fan_per;
	}
	public void setZheng_per(String zheng_per) {
		this.zheng_per = zheng_per;
	}
	@Override
	public String toString() {
		// The list is appended through its own toString, so each CommentStruct is printed the way
		// that class formats it.
		return "ReviewDetails [CommentStructLists=" + commentStructLists
				+ ", zheng_per=" + zheng_per + ", fan_per=" + fan_per + "]";
	}
	
}
