/*
 * Holds one activity record: its sign-up window, activity window, status strings, images, share
 * link, the user's UserInfo and business fields. Every field except images and userInfo is a raw
 * String, so counts such as views and applyNum, and all times, must be parsed by the caller.
 * Fields are filled and read through plain accessors. getStatus is the only accessor that changes
 * what it returns, mapping null to an empty string.
 */
package com.obsavio.model;

import java.io.Serializable;
import java.util.List;

public class YaoYueStruct implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * applystatus and applyStatus are two separate fields, each with its own getter and setter,
	 * and their names differ only in the case of one letter. Setting one leaves the other
	 * unchanged, so reads and writes must use the same pair. Apart from status, unset fields read
	 * as null.
	 */
	private String id,uid,title,username,categoryid,views,comment,extend,applyNum,applyStartTime,applystatus,applyEndTime,activityStartTime,activityEndTime,applyStatus,activityStatus,address,detail,responses,shareUrl,allvisible;
	/**
	 * The list is stored and returned by reference, not copied, and stays null until setImages
	 * runs.
	 */
	private List<String> images;
	private String status;
	/**
	 * The accessors for this field are named User_info rather than UserInfo, so code that matches
	 * accessors by name must use getUser_info and setUser_info.
	 */
	private UserInfo userInfo;
	
	private String createtime,businessId,businessName;
	
	
	
	public String getActivityEndTime() {
		return activityEndTime;
	}
	public String getActivityStartTime() {
		return activityStartTime;
	}
	public String getActivityStatus() {
		return activityStatus;
	}
	public String getAddress() {
		return address;
	}
	public String getAllvisible() {
		return allvisible;
	}
	public String getApplyEndTime() {
		return applyEndTime;
	}
	public String getApplyNum() {
		return applyNum;
	}
	public String getApplyStartTime() {
		return applyStartTime;
	}
	public String getApplyStatus() {
		return applyStatus;
	}
	public String getApplystatus() {
		return applystatus;
	}
	public String getBusinessId() {
		return businessId;
	}
	public String getBusinessName() {
		return businessName;
	}
	public String getCategoryid() {
		return categoryid;
	}
	public String getComment() {
		return comment;
	}
	public String getCreatetime() {
		return createtime;
	}
	public String getDetail() {
		return detail;
	}
	public String getExtend() {
		return extend;
	}
	public String getId() {
		return id;
	}
	public List<String> getImages() {
		return images;
	}
	public String getResponses() {
		return responses;
	}
	public String getShareUrl() {
		return shareUrl;
	}
	/**
	 * Maps a null status to the empty string, so callers can compare the result or call methods on
	 * it without a null check; for example, after setStatus(null) this returns "". The other
	 * getters return null unchanged.
	 */
	public String getStatus() {
		return status == null ? "" : status;
	}
	public String getTitle() {
		return title;
	}
	public String getUid() {
		return uid;
	}
	public UserInfo getUser_info() {
		return userInfo;
	}
	public String getUsername() {
		return username;
	}
	
	public String getViews() {
		return views;
	}
	public void setActivityEndTime(String activityEndTime) {
		this.activityEndTime = activityEndTime;
	}
	public void setActivityStartTime(String activityStartTime) {
		this.activityStartTime = activityStartTime;
	}
	public void setActivityStatus(String activityStatus) {
		this.activityStatus = activityStatus;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setAllvisible(String allvisible) {
		this.allvisible = allvisible;
	}
	public void setApplyEndTime(String applyEndTime) {
		this.applyEndTime = applyEndTime;
	}
	public void setApplyNum(String applyNum) {
		this.applyNum = applyNum;
	}
	public void setApplyStartTime(String applyStartTime) {
		this.applyStartTime = applyStartTime;
	}
	public void setApplyStatus(String applyStatus) {
		this.applyStatus = applyStatus;
	}
	public void setApplystatus(String applystatus) {
		this.applystatus = applystatus;
	}
	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}
	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}
	public void setCategoryid(String categoryid) {
		this.categoryid = categoryid;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}
	public void setDetail(String detail) {
		this.detail = detail;
	}
	public void setExtend(String extend) {
		this.extend = extend;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImages(List<String> images) {
		this.images = images;
	}
	public void setResponses(String responses) {
		this.responses = responses;
	}
	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}
	/**
	 * Stores null as given; the empty-string substitution happens only on read, in getStatus.
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public void setUser_info(UserInfo userInfo) {
		this.userInfo = userInfo;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public void setViews(String views) {
		this.views = views;
	}
	/**
	 * Reads status directly, so an unset status prints as null here even though getStatus returns
	 * "".
	 */
	@Override
	public String toString() {
		return "YaoYueStruct [id=" + id + ", uid=" + uid + ", title=" + title + ", username=" + username
				+ ", categoryid=" + categoryid + ", views=" + views + ", comment=" + comment + ", extend=" + extend
				+ ", applyNum=" + applyNum + ", applyStartTime=" + applyStartTime + ", applystatus=" + applystatus
				+ ", applyEndTime=" + applyEndTime + ", activityStartTime=" + activityStartTime + ", activityEndTime="
				+ activityEndTime + ", applyStatus" + applyStatus + ", activityStatus="
				+ activityStatus + ", address=" + address + ", detail=" + detail + ", responses=" + responses
				+ ", shareUrl=" + shareUrl + ", allvisible=" + allvisible + ", images=" + images + ", status"
				+ status + ", user_info=" + userInfo
				+ ", createtime=" + createtime + ", businessId=" + businessId + ", businessName=" + businessName + "]";
	}
	



}
