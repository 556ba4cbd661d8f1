/*
 * Serializable pair of a game title and its link, filled through the two-argument constructor or
 * the setters.
 */
package com.obsavio.model;

import java.io.Serializable;

/**
 * 游戏娱乐类
 */
public class Game implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * 游戏名稱
	 */
	private String title;
	/**
	 * 游戏链接
	 */
	private String url;

	public Game() {
	};

	public Game(String title, String url) {
		this.title = title;
		this.url = url;
	}

	/**
	 * Static accessor that reads the serialVersionUID constant and needs no instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		return "Game [title=" + title + ", url=" + url + "]";
	}

}
