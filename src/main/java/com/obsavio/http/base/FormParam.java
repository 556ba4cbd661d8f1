/*
 * One form field that HttpManager.buildFormRequest adds to a POST body.
 */
package com.obsavio.http.base;

/**
 * name/value鍵值對
 * 
 */
public class FormParam {
	String name;
	String value;
	
	public FormParam(){}
	public FormParam(String name,String value){
		this.name=name;
		this.value=value;
	}
}
