/*
 * Stores one third-party login record: the platform, the user's openid and access token, the
 * token's expiry, and the record's creation and change times. Every field is a public string that
 * can also be reached through the getters and setters.
 */
package com.obsavio.model;

import java.io.Serializable;

/**
 * 第三方登录存储信息
 * */
public class ThirdInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	public String id;
	/**
	 * Starts as an empty string rather than null, so a new instance returns "" from getUserid
	 * until a value is set. All the other fields start as null.
	 */
	public String userid="";
	public String platform;
	public String openid;
	public String access_token;
	public String expires_time;
	public String created_at;
	public String modified_at;
	
	public String getAccess_token() {
		return access_token;
	}
	/**
	 * Named getCreat_at but reads the created_at field. Tools that derive property names from
	 * accessors, as JavaBeans does, will see a property called creat_at here.
	 */
	public String getCreat_at() {
		return created_at;
	}
	public String getExpires_time() {
		return expires_time;
	}
	public String getId() {
		return id;
	}
	public String getModified_at() {
		return modified_at;
	}
	public String getOpenid() {
		return openid;
	}
	public String getPlatform() {
		return platform;
	}
	public String getUserid() {
		return userid;
	}
	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}
	public void setCreat_at(String created_at) {
		this.created_at = created_at;
	}
	public void setExpires_time(String expires_time) {
		this.expires_time = expires_time;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setModified_at(String modified_at) {
		this.modified_at = modified_at;
	}
	public void setOpenid(String openid) {
		this.openid = openid;
	}
	public void setPlatform(String platform) {
		this.platform = platform;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	@Override
	public String toString() {
		return "ThirdInfo [id=" + id + ", userid=" + userid + ", platform="
				+ platform + ", openid=" + openid + ", access_token="
				+ access_token + ", expires_time=" + expires_time
				+ ", created_at=" + created_at + ", modified_at=" + modified_at
				+ "]";
	}


}
