package com.obsavio.http.base;

/**
 * name/value鍵值對
 * 
 */
public class NameValuePair2 {
	String name;
	String value;
	
	public NameValuePair2(){}
	public NameValuePair2(String name,String value){
		this.name=name;
		this.value=value;
	}
}
