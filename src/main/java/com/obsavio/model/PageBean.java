package com.obsavio.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding or changing
 * members changes it and makes older serialized instances unreadable.
 */
public class PageBean implements Serializable {

	/**
	 * 页面展现条数
	 */
	private Integer pagesize=0;
	/**
	 * 总条目数
	 */
	private Integer count=0;
	/**
	 * 总页数
	 */
	private Integer pages=0;
	/**
	 * @return the count
	 */
	public Integer getCount() {
		return count;
	}
	/**
	 * @return the pages
	 */
	public Integer getPages() {
		return pages;
	}
	/**
	 * @return the pagesize
	 */
	public Integer getPagesize() {
		return pagesize;
	}
	/**
	 * @param count the count to set
	 */
	public void setCount(Integer count) {
		// The fields start at 0, but this setter and the others accept null, after which the
		// getters return null.
		this.count = count;
	}
	/**
	 * @param pages the pages to set
	 */
	public void setPages(Integer pages) {
		this.pages = pages;
	}
	/**
	 * @param pagesize the pagesize to set
	 */
	public void setPagesize(Integer pagesize) {
		this.pagesize = pagesize;
	}
	@Override
	public String toString() {
		return "PageBean{" +
				"pagesize=" + pagesize +
				", count=" + count +
				", pages=" + pages +
				'}';
	}
}
