package com.obsavio.model;

import java.io.Serializable;

/**
 * Holds one advert entry made of a title, an image and a redirect URL, as strings set and read
 * through plain accessors with no checks; toString prints all three fields.
 */
public class YaoYueAdStruct implements Serializable {

	private static final long serialVersionUID = 1L;
	private String title,image,redirect_url;
	public String getImage() {
		return image;
	}
	public String getRedirect_url() {
		return redirect_url;
	}
	public String getTitle() {
		return title;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setRedirect_url(String redirect_url) {
		this.redirect_url = redirect_url;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	@Override
	public String toString() {
		return "YaoYueAdStruct [title=" + title + ", image=" + image
				+ ", redirect_url=" + redirect_url + "]";
	}

	
	
}
