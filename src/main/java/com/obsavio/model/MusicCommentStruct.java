package com.obsavio.model;

import java.io.Serializable;

public class MusicCommentStruct implements Serializable{
	/**
	 * Keeping this at 1 lets earlier serialized instances still deserialize after field changes.
	 */
	private static final long serialVersionUID = 1l;
	private String id;		
	private String content;
	
	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}
	/**
	 * @param content the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	@Override
	public String toString() {
		// The output has no '=' after "id", so id 5 prints as "[id5,content=...]".
		return "MusicCommentStruct [id" + id + ",content=" + content + "]";
	}
	
	
	
}
