/*
 * Carries the outcome of a registration check: a message and a count of consecutive bets. Both are
 * public and also reachable through getters and setters.
 */
package com.obsavio.model;

import java.io.Serializable;

/**
 * 报名检测返回结果
 * */
public class RegistrationCheckResult implements Serializable{
	private static final long serialVersionUID = 1L;
	public String message;//检测结果,检测成功则 message:"",检测失败 message:提示错误信息
	/**
	 * Kept as a String, so no numeric range is checked or enforced here.
	 */
	public String lianxu;//连续下注期次,

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getLianxu() {
		return lianxu;
	}
	public String getMessage() {
		return message;
	}
	public void setLianxu(String lianxu) {
		this.lianxu = lianxu;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	@Override
	public String toString() {
		return "RegistrationCheckResult [message=" + message + ", lianxu="
				+ lianxu + "]";
	}
}
