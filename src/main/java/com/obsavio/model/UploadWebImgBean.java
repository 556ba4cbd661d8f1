/*
 * Carries the result of an image upload: a reference to the big image, a reference to the
 * thumbnail, and a message. All three are private strings with plain accessors.
 */
package com.obsavio.model;

import java.io.Serializable;

/**
 * 上传图片信息
 * */
public class UploadWebImgBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private String big;
	private String thumb;
	private String message;
	public String getBig() {
		return big;
	}
	public String getMessage() {
		return message;
	}
	public String getThumb() {
		return thumb;
	}
	public void setBig(String big) {
		this.big = big;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setThumb(String thumb) {
		this.thumb = thumb;
	}
	@Override
	public String toString() {
		return "UploadWebImgBean [big=" + big + ", thumb=" + thumb
				+ ", message=" + message + "]";
	}
	
	
	
}
