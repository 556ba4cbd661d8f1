/*
 * Working replacement for the analytics library's model bean GameExchange (com.cdtv.protollib): the fields
 * of a points-mall exchange event, serialised to JSON through its getters.
 */
package com.cdtv.protollib.model;

public class GameExchange {

	private String changenum;
	private String isSuccess;
	private String itemid;
	private String message;
	private String mobile;
	private String uoid;
	private String userId;

	public String getChangenum() {
		return changenum;
	}

	public void setChangenum(String changenum) {
		this.changenum = changenum;
	}

	public String getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getItemid() {
		return itemid;
	}

	public void setItemid(String itemid) {
		this.itemid = itemid;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getUoid() {
		return uoid;
	}

	public void setUoid(String uoid) {
		this.uoid = uoid;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
