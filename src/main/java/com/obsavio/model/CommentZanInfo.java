/*
 * Stores two percentage strings formatted for display, each prefixed with a letter.
 */
package com.obsavio.model;

import java.io.Serializable;

public class CommentZanInfo implements Serializable {
	private String zheng_per;
	private String fan_per;


	public String getFan_per() {
		return fan_per;
	}

	public String getZheng_per() {
		return zheng_per;
	}

	/**
	 * "0" becomes "B", "35" becomes "B35%" and null becomes "Bnull%", replacing the raw value
	 * stored just before.
	 */
	public void setFan_per(String fan_per) {
		this.fan_per = fan_per;
		if ("0".equals(fan_per)) {
			this.fan_per = "B";
		} else {
			this.fan_per = "B" + fan_per + "%";
		}
	}

	/**
	 * Same rule with "A": "0" gives "A" and "12" gives "A12%".
	 */
	public void setZheng_per(String zheng_per) {
		this.zheng_per = zheng_per;
		if ("0".equals(zheng_per)) {
			this.zheng_per = "A";
		} else {
			this.zheng_per = "A" + zheng_per + "%";
		}
	}

	@Override
	public String toString() {
		return "CommentZanInfo{" + "zheng_per='" + zheng_per + '\'' + ", fan_per=" + fan_per + '}';
	}
}
