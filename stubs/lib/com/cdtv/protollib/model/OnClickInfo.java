/*
 * Working replacement for the analytics library's model bean OnClickInfo (com.cdtv.protollib): the fields
 * of a button click event, serialised to JSON through its getters.
 */
package com.cdtv.protollib.model;

public class OnClickInfo {

	private String label;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
