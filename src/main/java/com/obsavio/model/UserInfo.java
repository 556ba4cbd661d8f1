/*
 * Holds one user's profile and account data as a plain mutable bean. Each field is written by its
 * own setter and read by its own getter, with no validation, conversion or link between fields,
 * and toString is the only other behaviour. Nearly all values, including dates, counts and check
 * flags, are kept as raw strings, so callers must parse them. Nothing is synchronized, so sharing
 * one instance across threads needs outside locking.
 */
package com.obsavio.model;

import com.obsavio.model.template.BaseEntity;

import java.util.List;

public class UserInfo extends BaseEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * All these fields start as null and stay null until their setter runs, and no getter
	 * substitutes a default, so callers must null-check. The five avatar fields (_avatar, avatar,
	 * _avatar_all, avatars, avatar_url) are independent: setting one leaves the others unchanged.
	 */
	private String _avatar, sex, nickname, stats, phpssouid, email_checked,
			userid, idcard, lastip, avatar, _avatar_all, organizationid,
			organizationname, username, regip, party_name, email, regdate,
			mobile_checked, avatars, realname, lastdate, username_change_times,
			mobile, _password, opAuth, imageCode, openid, avatar_url, platform,
			access_token, expires_time, created_at, modified_at,
			openplatform_openid, auth, is_employee;
	/**
	 * This flag is separate from the String field mobile_checked, and no code keeps the two in
	 * step, so code that writes one must also write the other if both are read. Its setter is
	 * setIsMobile_checked while its getter is isMobile_checked, so JavaBeans-style tools that pair
	 * accessors by name can treat them as two different properties.
	 */
	private boolean isMobile_checked;
	/**
	 * The list is stored and returned by reference, not copied, so changes made through a caller's
	 * list show up here and the reverse; it stays null until setMymoney is called.
	 */
	private List<JiFenStruct> mymoney;
	/**
	 * These are primitive ints, so unset values read as 0 rather than null, and a caller cannot
	 * tell "never set" from an explicit 0.
	 */
	private int exp_value, exp_level;

	public String getAccess_token() {
		return access_token;
	}

	public String getAuth() {
		return auth;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getAvatar_url() {
		return avatar_url;
	}

	public String getAvatars() {
		return avatars;
	}

	public String getCreated_at() {
		return created_at;
	}

	public String getEmail() {
		return email;
	}

	public String getEmail_checked() {
		return email_checked;
	}

	public int getExp_level() {
		return exp_level;
	}

	public int getExp_value() {
		return exp_value;
	}

	public String getExpires_time() {
		return expires_time;
	}

	public String getIdcard() {
		return idcard;
	}

	public String getImageCode() {
		return imageCode;
	}

	public String getIs_employee() {
		return is_employee;
	}

	public String getLastdate() {
		return lastdate;
	}

	public String getLastip() {
		return lastip;
	}

	public String getMobile() {
		return mobile;
	}

	public String getMobile_checked() {
		return mobile_checked;
	}

	public String getModified_at() {
		return modified_at;
	}

	/**
	 * Returns the stored list itself, which may be null; edits to it change this object's state.
	 */
	public List<JiFenStruct> getMymoney() {
		return mymoney;
	}

	public String getNickname() {
		return nickname;
	}

	public String getOpAuth() {
		return opAuth;
	}

	public String getOpenid() {
		return openid;
	}

	public String getOpenplatform_openid() {
		return openplatform_openid;
	}

	public String getOrganizationid() {
		return organizationid;
	}

	public String getOrganizationname() {
		return organizationname;
	}

	public String getParty_name() {
		return party_name;
	}

	public String getPhpssouid() {
		return phpssouid;
	}

	public String getPlatform() {
		return platform;
	}

	public String getRealname() {
		return realname;
	}

	public String getRegdate() {
		return regdate;
	}

	public String getRegip() {
		return regip;
	}

	public String getSex() {
		return sex;
	}

	public String getStats() {
		return stats;
	}

	public String getUserid() {
		return userid;
	}

	public String getUsername() {
		return username;
	}

	public String getUsername_change_times() {
		return username_change_times;
	}

	public String get_avatar() {
		return _avatar;
	}

	public String get_avatar_all() {
		return _avatar_all;
	}

	public String get_password() {
		return _password;
	}

	/**
	 * Reads the boolean flag, not the String returned by getMobile_checked; the two can disagree.
	 */
	public boolean isMobile_checked() {
		return isMobile_checked;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}

	public void setAuth(String auth) {
		this.auth = auth;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setAvatar_url(String avatar_url) {
		this.avatar_url = avatar_url;
	}

	public void setAvatars(String avatars) {
		this.avatars = avatars;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setEmail_checked(String email_checked) {
		this.email_checked = email_checked;
	}

	public void setExp_level(int exp_level) {
		this.exp_level = exp_level;
	}

	public void setExp_value(int exp_value) {
		this.exp_value = exp_value;
	}

	public void setExpires_time(String expires_time) {
		this.expires_time = expires_time;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public void setImageCode(String imageCode) {
		this.imageCode = imageCode;
	}

	/**
	 * Writes only the boolean flag; the String field mobile_checked is untouched.
	 */
	public void setIsMobile_checked(boolean isMobile_checked) {
		this.isMobile_checked = isMobile_checked;
	}

	public void setIs_employee(String is_employee) {
		this.is_employee = is_employee;
	}

	public void setLastdate(String lastdate) {
		this.lastdate = lastdate;
	}

	public void setLastip(String lastip) {
		this.lastip = lastip;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setMobile_checked(String mobile_checked) {
		this.mobile_checked = mobile_checked;
	}

	public void setModified_at(String modified_at) {
		this.modified_at = modified_at;
	}

	/**
	 * Keeps the caller's list instance; pass a copy if the caller will keep changing its own list.
	 */
	public void setMymoney(List<JiFenStruct> mymoney) {
		this.mymoney = mymoney;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setOpAuth(String opAuth) {
		this.opAuth = opAuth;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public void setOpenplatform_openid(String openplatform_openid) {
		this.openplatform_openid = openplatform_openid;
	}

	public void setOrganizationid(String organizationid) {
		this.organizationid = organizationid;
	}

	public void setOrganizationname(String organizationname) {
		this.organizationname = organizationname;
	}

	public void setParty_name(String party_name) {
		this.party_name = party_name;
	}

	public void setPhpssouid(String phpssouid) {
		this.phpssouid = phpssouid;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public void setRegdate(String regdate) {
		this.regdate = regdate;
	}

	public void setRegip(String regip) {
		this.regip = regip;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setStats(String stats) {
		this.stats = stats;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setUsername_change_times(String username_change_times) {
		this.username_change_times = username_change_times;
	}

	public void set_avatar(String _avatar) {
		this._avatar = _avatar;
	}

	public void set_avatar_all(String _avatar_all) {
		this._avatar_all = _avatar_all;
	}

	public void set_password(String _password) {
		this._password = _password;
	}

	/**
	 * Builds a one-line dump of each instance field declared in this class except _password, and
	 * does not include superclass fields because it never calls super.toString. String values are
	 * wrapped in single quotes, so a null string prints as 'null'. The boolean and int fields
	 * print bare. mymoney is rendered by the List's own toString, which calls toString on each
	 * element.
	 */
	@Override
	public String toString() {
		return "UserInfo{" +
				"_avatar='" + _avatar + '\'' +
				", sex='" + sex + '\'' +
				", nickname='" + nickname + '\'' +
				", stats='" + stats + '\'' +
				", phpssouid='" + phpssouid + '\'' +
				", email_checked='" + email_checked + '\'' +
				", userid='" + userid + '\'' +
				", idcard='" + idcard + '\'' +
				", lastip='" + lastip + '\'' +
				", avatar='" + avatar + '\'' +
				", _avatar_all='" + _avatar_all + '\'' +
				", organizationid='" + organizationid + '\'' +
				", organizationname='" + organizationname + '\'' +
				", username='" + username + '\'' +
				", regip='" + regip + '\'' +
				", party_name='" + party_name + '\'' +
				", email='" + email + '\'' +
				", regdate='" + regdate + '\'' +
				", mobile_checked='" + mobile_checked + '\'' +
				", avatars='" + avatars + '\'' +
				", realname='" + realname + '\'' +
				", lastdate='" + lastdate + '\'' +
				", username_change_times='" + username_change_times + '\'' +
				", mobile='" + mobile + '\'' +
				", opAuth='" + opAuth + '\'' +
				", imageCode='" + imageCode + '\'' +
				", openid='" + openid + '\'' +
				", avatar_url='" + avatar_url + '\'' +
				", platform='" + platform + '\'' +
				", access_token='" + access_token + '\'' +
				", expires_time='" + expires_time + '\'' +
				", created_at='" + created_at + '\'' +
				", modified_at='" + modified_at + '\'' +
				", openplatform_openid='" + openplatform_openid + '\'' +
				", auth='" + auth + '\'' +
				", isMobile_checked=" + isMobile_checked +
				", is_employee='" + is_employee + '\'' +
				", mymoney=" + mymoney +
				", exp_value=" + exp_value +
				", exp_level=" + exp_level +
				'}';
	}
}
