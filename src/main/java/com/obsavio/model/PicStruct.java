package com.obsavio.model;

import java.io.Serializable;

public class PicStruct implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * 图片链接
	 */
	public String imgUrl;
	/**
	 * 图片对应的中文
	 */
	public String alt;
	
	/**
	 * Kept apart from imgUrl. The two-argument constructor never touches url or image, so both
	 * stay null.
	 */
	private String url;
	
	private String image;
	
	/**
	 * Leaves every field null.
	 */
	public PicStruct() {
	}

	/**
	 * Sets only imgUrl and alt, and stores them as given.
	 */
	public PicStruct(String imgUrl, String alt) {
		this.imgUrl = imgUrl;
		this.alt = alt;
	}

	/**
	 * @return the alt
	 */
	public String getAlt() {
		
		return alt;
	}
	/**
	 * @return the image
	 */
	public String getImage() {
		return image;
	}
	/**
	 * @return the imgUrl
	 */
	public String getImgUrl() {
		return imgUrl;
	}
	/**
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}
	/**
	 * @param alt the alt to set
	 */
	public void setAlt(String alt) {
		this.alt = alt;
	}
	/**
	 * @param image the image to set
	 */
	public void setImage(String image) {
		this.image = image;
	}
	/**
	 * @param imgUrl the imgUrl to set
	 */
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	/**
	 * @param url the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}
	@Override
	public String toString() {
		return "PicStruct [imgUrl=" + imgUrl + ", alt=" + alt + ", url="
				+ url + ", image=" + image + "]";
	}
	
}
