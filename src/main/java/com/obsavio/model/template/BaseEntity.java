/*
 * Carries a status plus result and message Strings from a response. result and message are public,
 * so code may read or write them directly as well as through the accessors, while status is
 * private. serialVersionUID is fixed at 1L.
 */
package com.obsavio.model.template;

import java.io.Serializable;

public class BaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String status;

	/**
	 * 返回对象
	 */
	public String result;

	/**
	 *返回消息内容
	 */
	public String message;

	public String getMessage() {
		return message;
	}

	public String getResult() {
		return result;
	}

	public String getStatus() {
		return status;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public String toString() {
		return "BaseEntity [result=" + result + ", message=" + message
				+ ", status=" + status + "]";
	}
	
	

}
