/*
 * Holds the state, message and code returned after a registration operation. All three are private
 * strings reached only through the getters and setters, and toString joins them for logging.
 */
package com.obsavio.model;

import java.io.Serializable;

/**
 * 返回报名操作后返回的信息
 */
public class ReturnInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	private String state;
	private String message;
	private String code;
	
	public String getCode() {
		return code;
	}
	public String getMessage() {
		return message;
	}
	public String getState() {
		return state;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setState(String state) {
		this.state = state;
	}
	@Override
	public String toString() {
		return "ReturnInfo [state=" + state + ", message=" + message + ", code="
				+ code + "]";
	}
}
