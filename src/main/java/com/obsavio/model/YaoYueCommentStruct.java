package com.obsavio.model;

import java.io.Serializable;

/**
 * Holds one comment: its ids, the activity it refers to, its time, its text, two status strings
 * and the commenting user's UserInfo. Fields are set and read through plain accessors with no
 * checks.
 */
public class YaoYueCommentStruct implements Serializable {

	private static final long serialVersionUID = 1L;
	private String id,uid,activity_id,comment_time,content,status,comment_status;
	/**
	 * Held by reference: getUser_info returns the same UserInfo instance, so edits made through it
	 * change this comment's user data.
	 */
	private UserInfo user_info;
	public String getActivity_Id() {
		return activity_id;
	}
	public String getComment_status() {
		return comment_status;
	}
	public String getComment_time() {
		return comment_time;
	}
	public String getContent() {
		return content;
	}
	public String getId() {
		return id;
	}
	public String getStatus() {
		return status;
	}
	public String getUid() {
		return uid;
	}
	public UserInfo getUser_info() {
		return user_info;
	}
	public void setActivity_Id(String activity_Id) {
		this.activity_id = activity_Id;
	}
	public void setComment_status(String comment_status) {
		this.comment_status = comment_status;
	}
	public void setComment_time(String comment_time) {
		this.comment_time = comment_time;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public void setUser_info(UserInfo user_info) {
		this.user_info = user_info;
	}
	/**
	 * Embeds the full output of UserInfo.toString for user_info, or the text null when that field
	 * is unset.
	 */
	@Override
	public String toString() {
		return "YaoYueCommentStruct [id=" + id + ", uid=" + uid + ", activity_id=" + activity_id + ", comment_time="
				+ comment_time + ", content=" + content + ", status=" + status + ", comment_status"
				+ comment_status + ", user_info=" + user_info + "]";
	}
	

}
