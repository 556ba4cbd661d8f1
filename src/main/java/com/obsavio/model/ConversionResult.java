/*
 * Mutable pair of message and way strings; the fields are public, so the accessors are optional,
 * and toString prints both, showing null as the text null.
 */
package com.obsavio.model;

public class ConversionResult {
	public String message;
	public String way;
	
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getWay() {
		return way;
	}
	public void setWay(String way) {
		this.way = way;
	}
	
	@Override
	public String toString() {
		return "ConversionResult [message=" + message + ", way=" + way + "]";
	}
	
	
}
