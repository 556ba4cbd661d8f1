package com.obsavio.model;

import java.io.Serializable;

/**
 * Holds the neighbouring entries, which are null until set. Serializing requires ContentStruct to
 * be Serializable when these are set. With no serialVersionUID declared, changing members alters
 * the computed id.
 */
public class PageEntity implements Serializable{
	private ContentStruct prev;
	private ContentStruct next;
	
	
	/**
	 * @return the next
	 */
	public ContentStruct getNext() {
		return next;
	}
	
	/**
	 * @return the prev
	 */
	public ContentStruct getPrev() {
		return prev;
	}
	
	/**
	 * @param next the next to set
	 */
	public void setNext(ContentStruct next) {
		this.next = next;
	}
	
	/**
	 * @param prev the prev to set
	 */
	public void setPrev(ContentStruct prev) {
		this.prev = prev;
	}
	
	
	@Override
	public String toString() {
		return "PageEntity [prev=" + prev + ", next=" + next + "]";
	}
	
}
