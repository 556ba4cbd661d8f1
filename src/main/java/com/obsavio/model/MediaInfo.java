/*
 * Holds one media item's title, author, category, cover, timestamp and description in public
 * fields with plain accessors that neither check nor convert values.
 */
package com.obsavio.model;

public class MediaInfo {
	public String title;
	public String author;
	public String category;
	public String cover;
	/**
	 * Primitive long, so it reads 0 until set, while the String fields read null; the class fixes
	 * no unit for it.
	 */
	public long timestamp;
	public String description;
	public String getTitle() {
		return title;
	}
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getAuthor() {
		return author;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public String getCover() {
		return cover;
	}
	public void setCover(String cover) {
		this.cover = cover;
	}
	
	public long getTimestamp() {
		return timestamp;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getDescription() {
		return description;
	}
}
