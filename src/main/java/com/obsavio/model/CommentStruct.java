package com.obsavio.model;

import com.ocean.util.ObjTool;
import com.obsavio.floorview.FloorComment;
import com.obsavio.utils.DateTimeUtils;

import java.io.Serializable;
import java.util.List;

public class CommentStruct implements Serializable {

	private static final long serialVersionUID = 1L;
	public String commentid;// 评论id
	/**
	 * Starts empty, but the full constructor may replace it with null.
	 */
	public String avatar = "";// 头像
	public String userid;// 用户id
	public String username; // 用户名
	public String creat_at;// 评论时间
	public String content;// 评论内容
	public String id;// 话题id
	public List<FloorComment> commentLists;// 跟帖结构体

	public CommentStruct() {
		super();
	}

	/**
	 * Stores creat_at as given, unlike setCreat_at, which converts it; pass the raw seconds value
	 * only to the setter.
	 */
	public CommentStruct(String commentid, String avatar, String userid, String username, String creat_at, String content, String id, List<FloorComment> commentLists) {
		super();
		this.commentid = commentid;
		this.avatar = avatar;
		this.userid = userid;
		this.username = username;
		this.creat_at = creat_at;
		this.content = content;
		this.id = id;
		this.commentLists = commentLists;
	}

	/**
	 * @return the avatar
	 */
	public String getAvatar() {
		return avatar;
	}

	/**
	 * @return the commentLists
	 */
	public List<FloorComment> getCommentLists() {
		return commentLists;
	}

	/**
	 * @return the commentid
	 */
	public String getCommentid() {
		return commentid;
	}

	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @return the creat_at
	 */
	public String getCreat_at() {
		return creat_at;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the userid
	 */
	public String getUserid() {
		return userid;
	}

	/**
	 * @return the username
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * @param avatar
	 *            the avatar to set
	 */
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	/**
	 * @param commentLists
	 *            the commentLists to set
	 */
	public void setCommentLists(List<FloorComment> commentLists) {
		this.commentLists = commentLists;
	}

	/**
	 * @param commentid
	 *            the commentid to set
	 */
	public void setCommentid(String commentid) {
		this.commentid = commentid;
	}

	/**
	 * @param content
	 *            the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * @param creat_at
	 *            the creat_at to set
	 */
	public void setCreat_at(String creat_at) {
		// Values failing ObjTool.isNotNull are stored unchanged.
		if (ObjTool.isNotNull(creat_at)) {
			// Appends "000" to turn epoch seconds into milliseconds, e.g. "1400000000" becomes
			// "1400000000000". Calling the setter again with the formatted result would append
			// "000" to that text too.
			this.creat_at = DateTimeUtils.formatMillisChinese(creat_at + "000");
		} else {
			this.creat_at = creat_at;
		}
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @param userid
	 *            the userid to set
	 */
	public void setUserid(String userid) {
		this.userid = userid;
	}

	/**
	 * @param username
	 *            the username to set
	 */
	public void setUsername(String username) {
		this.username = username;
	}

	@Override
	public String toString() {
		return "CommentStruct [commentid=" + commentid + ", avatar=" + avatar + ", userid=" + userid + ", username=" + username + ", creat_at=" + creat_at + ", content=" + content + ", id=" + id + ", commentLists=" + commentLists + "]";
	}
}
