package com.obsavio.model;

import java.io.Serializable;

/**
 * Announcement record. Every member, times and counts included, is a String kept as received;
 * nothing here parses or checks the values.
 */
public class AnnounceStruct implements Serializable {

	/**
	 * Changing this value breaks loading of instances serialized before the change.
	 */
	private static final long serialVersionUID = 1L;

	private String aid;
	private String siteid;
	private String title;
	private String content;
	private String starttime;
	private String endtime;
	private String username;
	private String addtime;

	/**
	 * hits, passed, style and show_template are plain strings too, so compare them with equals,
	 * not ==.
	 */
	private String hits;
	private String passed;
	private String style;
	private String show_template;

	/**
	 * @return the addtime
	 */
	public String getAddtime() {
		return addtime;
	}

	/**
	 * @return the aid
	 */
	public String getAid() {
		return aid;
	}

	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @return the endtime
	 */
	public String getEndtime() {
		return endtime;
	}

	/**
	 * @return the hits
	 */
	public String getHits() {
		return hits;
	}

	/**
	 * @return the passed
	 */
	public String getPassed() {
		return passed;
	}

	/**
	 * @return the show_template
	 */
	public String getShow_template() {
		return show_template;
	}

	/**
	 * @return the siteid
	 */
	public String getSiteid() {
		return siteid;
	}

	/**
	 * @return the starttime
	 */
	public String getStarttime() {
		return starttime;
	}

	/**
	 * @return the style
	 */
	public String getStyle() {
		return style;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the username
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * @param addtime
	 *            the addtime to set
	 */
	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}

	/**
	 * @param aid
	 *            the aid to set
	 */
	public void setAid(String aid) {
		this.aid = aid;
	}

	/**
	 * @param content
	 *            the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * @param endtime
	 *            the endtime to set
	 */
	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	/**
	 * @param hits
	 *            the hits to set
	 */
	public void setHits(String hits) {
		this.hits = hits;
	}

	/**
	 * @param passed
	 *            the passed to set
	 */
	public void setPassed(String passed) {
		this.passed = passed;
	}

	/**
	 * @param show_template
	 *            the show_template to set
	 */
	public void setShow_template(String show_template) {
		this.show_template = show_template;
	}

	/**
	 * @param siteid
	 *            the siteid to set
	 */
	public void setSiteid(String siteid) {
		this.siteid = siteid;
	}

	/**
	 * @param starttime
	 *            the starttime to set
	 */
	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	/**
	 * @param style
	 *            the style to set
	 */
	public void setStyle(String style) {
		this.style = style;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @param username
	 *            the username to set
	 */
	public void setUsername(String username) {
		this.username = username;
	}

	@Override
	public String toString() {
		// Prints every field including the full content, so the result grows with the announcement
		// text.
		return "AnnounceStruct [aid=" + aid + ", siteid=" + siteid + ", title="
				+ title + ", content=" + content + ", starttime=" + starttime
				+ ", endtime=" + endtime + ", username=" + username
				+ ", addtime=" + addtime + ", hits=" + hits + ", passed="
				+ passed + ", style=" + style + ", show_template="
				+ show_template + "]";
	}
}
