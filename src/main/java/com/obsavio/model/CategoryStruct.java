/*
 * Carries one category's data as a serializable object, with its content list, menu settings and
 * extra entries nested inside. Most fields are public and are also reachable through getters and
 * setters. setChild is the one setter that does more than store a value: it keeps hasChild in step
 * with the child flag. Until they are set, image, detImg and full_path are empty strings and
 * unType is "0".
 */
package com.obsavio.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 栏目数据结构
 */
public class CategoryStruct implements Serializable {

	private static final long serialVersionUID = 1L;
	public String catid; // 栏目ID
	public String arrparentid;
	public String type;
	public String image = "";
	public String catname; // 栏目名称
	/**
	 * Only setChild changes this through a setter; it stays false until setChild is called with
	 * "1".
	 */
	public boolean hasChild = false;
	private String child;
	public String description;
	public String[] liveTimeStr;
	public String detImg = "";// 大图
	public static final String DET_IMG = "det_img";
	/**
	 * Known values for unType; a new instance starts at UN_TYPE_NORMAL.
	 */
	public static final String UN_TYPE_NORMAL = "0";
	public static final String UN_TYPE_TOUTIAO = "1";
	public static final String UN_TYPE_HOST = "2";
	public static final String LIVE_TIME_STR = "live_time_str";
	public static final String WEIBO_URL = "weibourl";
	public String weiboUrl;
	public String unType = UN_TYPE_NORMAL;
	public ArrayList<ContentStruct> lists;
	public ArrayList<ActionMenuStruct> itv_setting;
	public String full_path = "";// 当前栏目的完整路径 默认为空
	public List<ItvOther> itv_other;

	public CategoryStruct() {
		super();
	}

	/**
	 * Sets only the id and name; the other fields keep their declared defaults, so image, detImg
	 * and full_path are "", unType is "0", hasChild is false and the rest are null.
	 */
	public CategoryStruct(String catid, String catname) {
		super();
		this.catid = catid;
		this.catname = catname;
	}

	public String getArrparentid() {
		return arrparentid;
	}

	public String getCatid() {
		return catid;
	}

	public String getCatname() {
		return catname;
	}

	public String getChild() {
		return child;
	}

	public String getDescription() {
		return description;
	}

	public String getDetImg() {
		return detImg;
	}

	public String getFull_path() {
		return full_path;
	}

	public String getImage() {
		return image;
	}

	public List<ItvOther> getItv_other() {
		return itv_other;
	}

	public ArrayList<ActionMenuStruct> getItv_setting() {
		return itv_setting;
	}

	public ArrayList<ContentStruct> getLists() {
		return lists;
	}

	public String[] getLiveTimeStr() {
		return liveTimeStr;
	}

	public String getType() {
		return type;
	}

	public String getUnType() {
		return unType;
	}

	public String getWeiboUrl() {
		return weiboUrl;
	}

	public void setArrparentid(String arrparentid) {
		this.arrparentid = arrparentid;
	}

	public void setCatid(String catid) {
		this.catid = catid;
	}

	public void setCatname(String catname) {
		this.catname = catname;
	}

	/**
	 * The match is exact and case-sensitive: "1" sets hasChild true, while "0", null or " 1" set
	 * it false, so each call overrides the result of the one before.
	 */
	public void setChild(String child) {
		this.child = child;
		if ("1".equals(child)) {
			hasChild = true;
		} else {
			hasChild = false;
		}
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDetImg(String detImg) {
		this.detImg = detImg;
	}

	public void setFull_path(String full_path) {
		this.full_path = full_path;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setItv_other(List<ItvOther> itv_other) {
		this.itv_other = itv_other;
	}

	public void setItv_setting(ArrayList<ActionMenuStruct> itv_setting) {
		this.itv_setting = itv_setting;
	}

	public void setLists(ArrayList<ContentStruct> lists) {
		this.lists = lists;
	}

	public void setLiveTimeStr(String[] liveTimeStr) {
		this.liveTimeStr = liveTimeStr;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUnType(String unType) {
		this.unType = unType;
	}

	public void setWeiboUrl(String weiboUrl) {
		this.weiboUrl = weiboUrl;
	}

	/**
	 * Prints the private child flag beside hasChild, and prints the nested lists through their own
	 * toString, so the output grows with the number of entries.
	 */
	@Override
	public String toString() {
		return "CategoryStruct{" + "catid='" + catid + '\'' + ", arrparentid='" + arrparentid + '\'' + ", type='" + type + '\'' + ", image='" + image + '\'' + ", catname='" + catname + '\'' + ", hasChild=" + hasChild + ", child='" + child + '\'' + ", description='" + description + '\'' + ", liveTimeStr=" + Arrays.toString(liveTimeStr) + ", detImg='" + detImg + '\'' + ", weiboUrl='" + weiboUrl + '\'' + ", unType='" + unType + '\'' + ", lists=" + lists + ", itv_setting=" + itv_setting + ", full_path='" + full_path + '\'' + ", itv_other=" + itv_other + '}';
	}
}
