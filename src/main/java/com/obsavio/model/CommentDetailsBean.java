package com.obsavio.model;

import java.io.Serializable;
import java.util.List;

public class CommentDetailsBean implements Serializable {

	/**
	 * Keep fixed so earlier serialized instances still load.
	 */
	private static final long serialVersionUID = 1L;
	private CommentZanInfo topicinfo;
	private PageBean pagebar;
	/**
	 * Public as well as reachable through getLists and setLists; both give the same list.
	 */
	public List<CommentStruct> lists;

	/**
	 * @return the lists
	 */
	public List<CommentStruct> getLists() {
		return lists;
	}

	/**
	 * @return the pagebar
	 */
	public PageBean getPagebar() {
		return pagebar;
	}

	/**
	 * @return the topicinfo
	 */
	public CommentZanInfo getTopicinfo() {
		return topicinfo;
	}

	/**
	 * @param lists
	 *            the lists to set
	 */
	public void setLists(List<CommentStruct> lists) {
		this.lists = lists;
	}

	/**
	 * @param pagebar
	 *            the pagebar to set
	 */
	public void setPagebar(PageBean pagebar) {
		this.pagebar = pagebar;
	}

	/**
	 * @param topicinfo
	 *            the topicinfo to set
	 */
	public void setTopicinfo(CommentZanInfo topicinfo) {
		this.topicinfo = topicinfo;
	}

	@Override
	public String toString() {
		return "CommentDetailsBean{" + "lists=" + lists + ", topicinfo=" + topicinfo + ", pagebar=" + pagebar + '}';
	}
}
