/*
 * Holds two paging counters, cur_num and page_num, as ints that default to 0.
 */
package com.obsavio.model;

import java.io.Serializable;

public class YaoYuePageStruct implements Serializable {

	private static final long serialVersionUID = 1L;
	private int cur_num,page_num;
	/**
	 * The accessors use camel case (CurNum, PageNum) while the fields use underscores; toString
	 * uses the camel-case labels.
	 */
	public int getCurNum() {
		return cur_num;
	}
	public int getPageNum() {
		return page_num;
	}
	public void setCurNum(int cur_num) {
		this.cur_num = cur_num;
	}
	public void setPageNum(int page_num) {
		this.page_num = page_num;
	}
	@Override
	public String toString() {
		return "YaoYuePageStruct [curNum=" + cur_num + ", pageNum="
				+ page_num + "]";
	}

}
