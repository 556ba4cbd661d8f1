package com.obsavio.model;

import java.io.Serializable;

/**
 * 页面数量信息
 */
public class Pagebar implements Serializable{
	/**
	 * Keeping this at 1 lets earlier serialized instances still deserialize.
	 */
	private static final long serialVersionUID =1;
	/**
	 * 当前页面
	 */
	public int nowpage;
	/**
	 * 每页条目数
	 */
	public int pagesize;
	/**
	 * 总条目数
	 */
	public int count;
	/**
	 * 总页数
	 */
	public int pages;
	
	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	/**
	 * @return the count
	 */
	public int getCount() {
		return count;
	}
	
	/**
	 * @return the nowpage
	 */
	public int getNowpage() {
		return nowpage;
	}
	
	/**
	 * @return the pages
	 */
	public int getPages() {
		return pages;
	}
	
	/**
	 * @return the pagesize
	 */
	public int getPagesize() {
		return pagesize;
	}
	
	/**
	 * @param count the count to set
	 */
	public void setCount(int count) {
		// Each setter stores its value independently, and nothing here derives pages. With count
		// 45 and pagesize 10, a caller must set pages to 5 itself.
		this.count = count;
	}
	
	/**
	 * @param nowpage the nowpage to set
	 */
	public void setNowpage(int nowpage) {
		this.nowpage = nowpage;
	}
	
	/**
	 * @param pages the pages to set
	 */
	public void setPages(int pages) {
		this.pages = pages;
	}
	
	/**
	 * @param pagesize the pagesize to set
	 */
	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}
	
	/**
	 * Unset fields print as 0 because they are primitive ints.
	 */
	@Override
	public String toString() {
		return "Pagebar [nowpage=" + nowpage + ", pagesize=" + pagesize
				+ ", count=" + count + ", pages=" + pages + "]";
	}
	
	
}
