/*
 * Holds one message record as ten private strings behind getters and setters, with a
 * serialVersionUID for Java serialization. Accessors copy values in and out with no validation or
 * parsing, so the time, status and delete type stay as whatever text was set, and toString lists
 * every field in declaration order.
 */
package com.obsavio.model;

import java.io.Serializable;

public class MessageStruct implements Serializable{
	/**
	 * Fixed at 1; changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	
	private String	messageid;	
	private String	send_from_id	;//发送方id
	private String	send_to_id	;//接收方id
	private String	folder	;//文件夹id 
	private String	status	;//状态
	private String	message_time	;//发送时间
	private String	subject	;//标题
	private String	content	;//内容
	/**
	 * Only the id string of the parent is kept, not a reference to it, so following a reply chain
	 * means matching this value against another instance's messageid.
	 */
	private String	replyid	;//父id
	private String	del_type	;//删除类型

	
	/**
	 * Getters return the stored field directly, null when it was never set.
	 */
	public String getContent() {
		return content;
	}
	public String getDel_type() {
		return del_type;
	}
	public String getFolder() {
		return folder;
	}
	public String getMessage_time() {
		return message_time;
	}
	public String getMessageid() {
		return messageid;
	}
	public String getReplyid() {
		return replyid;
	}
	public String getSend_from_id() {
		return send_from_id;
	}
	public String getSend_to_id() {
		return send_to_id;
	}
	public String getStatus() {
		return status;
	}
	public String getSubject() {
		return subject;
	}
	/**
	 * Setters store the argument unchanged, including null.
	 */
	public void setContent(String content) {
		this.content = content;
	}
	public void setDel_type(String del_type) {
		this.del_type = del_type;
	}
	public void setFolder(String folder) {
		this.folder = folder;
	}
	public void setMessage_time(String message_time) {
		this.message_time = message_time;
	}
	public void setMessageid(String messageid) {
		this.messageid = messageid;
	}
	public void setReplyid(String replyid) {
		this.replyid = replyid;
	}
	public void setSend_from_id(String send_from_id) {
		this.send_from_id = send_from_id;
	}
	public void setSend_to_id(String send_to_id) {
		this.send_to_id = send_to_id;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	
	@Override
	public String toString() {
		// Null fields print as the text null, and content appears in full with no truncation, so
		// long bodies make long strings.
		return "MessageStruct [messageid=" + messageid + ", send_from_id="
				+ send_from_id + ", send_to_id=" + send_to_id + ", folder="
				+ folder + ", status=" + status + ", message_time="
				+ message_time + ", subject=" + subject + ", content="
				+ content + ", replyid=" + replyid + ", del_type=" + del_type
				+ "]";
	}
	
}
