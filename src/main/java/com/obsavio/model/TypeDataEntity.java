/*
 * Models one "row" object of a discovery-type response. Each key in the sample JSON below maps to
 * a private String field of the same name. Every value stays as text, including numeric-looking
 * ones such as type_id, catid and number. The accessors follow alphabetical order rather than
 * field order.
 */
package com.obsavio.model;

import java.io.Serializable;

/**
 * 发现类型解析row
 * 
 * */

public class TypeDataEntity implements Serializable{
	private static final long serialVersionUID = 1L;

//	"row": {
//		"type_id": "3",
//		"login": "",
//		"auth": "all",
//		"check": "0",
//		"catid": "2",
//		"banner_catid": "0",
//		"live_catid": "",
//		"vod_banner_catid": "0",
//		"vod_catlist_catid": "",
//		"gameurl": "",
//		"target": "_blank",
//		"url": "",
//		"number": "8",
//		"center_ad_catid": "0",
//		"id": "",
//		"fa_id": "2",
//		"fa_title": "预告",
//		"roomid": ""
//	}
	private String			type_id;
	/**
	 * Blank in the sample. Because it is a String, callers can tell an empty value apart from one
	 * that was never set (null).
	 */
	private String			login;
	private String			auth;
	/**
	 * Holds "0" in the sample, as text. Checks must use string equality, not numeric comparison.
	 */
	private String			check;
	private String			catid;
	private String			banner_catid;
	private String			live_catid;
	private String			vod_banner_catid;
	private String			vod_catlist_catid;
	private String			gameurl;
	/**
	 * Holds "_blank" in the sample, which is the HTML target value for opening a link in a new
	 * window or tab.
	 */
	private String			target;
	private String			url;
	/**
	 * Holds "8" in the sample. Integer.parseInt throws NumberFormatException if this is empty or
	 * null, so parse it with that case in mind.
	 */
	private String			number;
	private String			center_ad_catid;
	private String			id;
	/**
	 * fa_id and fa_title arrive as a pair in the sample, but nothing in this class checks one
	 * against the other.
	 */
	private String			fa_id;
	private String			fa_title;
	/**
	 * Empty in the sample, as are id, live_catid, gameurl and url.
	 */
	private String			roomid;
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getAuth() {
		return auth;
	}
	public String getBanner_catid() {
		return banner_catid;
	}
	public String getCatid() {
		return catid;
	}
	public String getCenter_ad_catid() {
		return center_ad_catid;
	}
	public String getCheck() {
		return check;
	}
	public String getFa_id() {
		return fa_id;
	}
	public String getFa_title() {
		return fa_title;
	}
	public String getGameurl() {
		return gameurl;
	}
	public String getId() {
		return id;
	}
	public String getLive_catid() {
		return live_catid;
	}
	public String getLogin() {
		return login;
	}
	public String getNumber() {
		return number;
	}
	public String getRoomid() {
		return roomid;
	}
	public String getTarget() {
		return target;
	}
	public String getType_id() {
		return type_id;
	}
	public String getUrl() {
		return url;
	}
	public String getVod_banner_catid() {
		return vod_banner_catid;
	}
	public String getVod_catlist_catid() {
		return vod_catlist_catid;
	}
	public void setAuth(String auth) {
		this.auth = auth;
	}
	public void setBanner_catid(String banner_catid) {
		this.banner_catid = banner_catid;
	}
	public void setCatid(String catid) {
		this.catid = catid;
	}
	public void setCenter_ad_catid(String center_ad_catid) {
		this.center_ad_catid = center_ad_catid;
	}
	public void setCheck(String check) {
		this.check = check;
	}
	public void setFa_id(String fa_id) {
		this.fa_id = fa_id;
	}
	public void setFa_title(String fa_title) {
		this.fa_title = fa_title;
	}
	public void setGameurl(String gameurl) {
		this.gameurl = gameurl;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setLive_catid(String live_catid) {
		this.live_catid = live_catid;
	}
	public void setLogin(String login) {
		this.login = login;
	}
	public void setNumber(String number) {
		this.number = number;
	}
	public void setRoomid(String roomid) {
		this.roomid = roomid;
	}
	public void setTarget(String target) {
		this.target = target;
	}
	public void setType_id(String type_id) {
		this.type_id = type_id;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setVod_banner_catid(String vod_banner_catid) {
		this.vod_banner_catid = vod_banner_catid;
	}
	public void setVod_catlist_catid(String vod_catlist_catid) {
		this.vod_catlist_catid = vod_catlist_catid;
	}
	@Override
	public String toString() {
		// Lists all eighteen fields in the order they are declared, not in the alphabetical order
		// of the accessors.
		return "TypeDataEntity [type_id=" + type_id + ", login=" + login
				+ ", auth=" + auth + ", check=" + check + ", catid=" + catid
				+ ", banner_catid=" + banner_catid + ", live_catid="
				+ live_catid + ", vod_banner_catid=" + vod_banner_catid
				+ ", vod_catlist_catid=" + vod_catlist_catid + ", gameurl="
				+ gameurl + ", target=" + target + ", url=" + url + ", number="
				+ number + ", center_ad_catid=" + center_ad_catid + ", id="
				+ id + ", fa_id=" + fa_id + ", fa_title=" + fa_title
				+ ", roomid=" + roomid + "]";
	}

}
