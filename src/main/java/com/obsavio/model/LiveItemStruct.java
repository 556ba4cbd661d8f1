package com.obsavio.model;

import com.ocean.util.ObjTool;
import com.obsavio.utils.ServerTimePrefs;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * ClassName: LiveItemStruct<br/>
 * Function: 电视 实体.<br/>
 */
public class LiveItemStruct implements Serializable{
	/**
	 * serialVersionUID:序列化的id.
	 */
	public static final long serialVersionUID =1;
	/**
	 * 忽略计算当前播放节目时的错误码，表示无.
	 */
	public static final int NO_PLAY_BILL=-99;
	
	public String id;
	public String catid;
	public String catname;
	public String title;
	public String keywords;
	public String description;
	public String updateTime;
	public String android_url;
	public String playbillid;
	public String android_url_hf;
	public String ios_url_hf;
	public String thumb_mob;
	public String tvorfm;
	/**
	 * A primitive long, so it reads 0 until set.
	 */
	public long timeout;
	/**
	 * May be null. getCurPlayIndex checks it with ObjTool.isNotNull before iterating, but other
	 * readers must check it themselves.
	 */
	public ArrayList<PlayBillItemStruct> todayBillList;
	/**
	 * Unlike the other fields this one is private, so it can only be reached through its getter
	 * and setter. toString does not include it.
	 */
	private String ios_url;

	/**
	 * -99 can never be a list index, so callers must compare against it before indexing
	 * todayBillList.
	 */
	public static int getNoPlayBill() {
		return NO_PLAY_BILL;
	}
	
	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	/**
	 * @return the android_url
	 */
	public String getAndroid_url() {
		return android_url;
	}
	
	/**
	 * @return the android_url_hf
	 */
	public String getAndroid_url_hf() {
		return android_url_hf;
	}
	
	/**
	 * @return the catid
	 */
	public String getCatid() {
		return catid;
	}
	
	/**
	 * @return the catname
	 */
	public String getCatname() {
		return catname;
	}

	/**
	 * getCurPlayIndex:(取得当前播放的节目索引,没有当前时间的节目则返回NO_PLAY_BILL)
	 * @return
	 */
	public int getCurPlayIndex()
	{
		// Server time is read once, so every entry is compared against the same instant. The bill
		// times must use the same unit as this value.
		long serverTime=ServerTimePrefs.getServerTime();
		if(ObjTool.isNotNull(todayBillList))
			{for(int i=0;i<todayBillList.size();i++)
				{PlayBillItemStruct currentItem =todayBillList.get(i);
				// The start bound is inclusive and the end bound strict. With item 0 running from
				// 1000 to 2000 and item 1 from 2000 to 3000, a server time of 2500 returns 1, and
				// exactly 2000 returns 1 as well. When entries overlap, the first match in list order
				// wins.
				if(currentItem.start_time<=serverTime&&serverTime<currentItem.end_time)
					{return i;
					}
				}
			}
		// Also returned when the list is null or empty.
		return NO_PLAY_BILL;
	}
	
	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}
	
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}
	
	/**
	 * @return the ios_url
	 */
	public String getIos_url() {
		return ios_url;
	}
	
	/**
	 * @return the ios_url_hf
	 */
	public String getIos_url_hf() {
		return ios_url_hf;
	}
	
	/**
	 * @return the keywords
	 */
	public String getKeywords() {
		return keywords;
	}
	
	/**
	 * @return the playbillid
	 */
	public String getPlaybillid() {
		return playbillid;
	}
	
	/**
	 * @return the thumb_mob
	 */
	public String getThumb_mob() {
		return thumb_mob;
	}
	
	/**
	 * @return the timeout
	 */
	public long getTimeout() {
		return timeout;
	}
	
	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}
	
	/**
	 * @return the todayBillList
	 */
	public ArrayList<PlayBillItemStruct> getTodayBillList() {
		return todayBillList;
	}
	
	/**
	 * @return the tvorfm
	 */
	public String getTvorfm() {
		return tvorfm;
	}
	
	/**
	 * @return the updateTime
	 */
	public String getUpdateTime() {
		return updateTime;
	}
	
	/**
	 * @param android_url the android_url to set
	 */
	public void setAndroid_url(String android_url) {
		this.android_url = android_url;
	}
	
	/**
	 * @param android_url_hf the android_url_hf to set
	 */
	public void setAndroid_url_hf(String android_url_hf) {
		this.android_url_hf = android_url_hf;
	}
	
	/**
	 * @param catid the catid to set
	 */
	public void setCatid(String catid) {
		this.catid = catid;
	}
	
	/**
	 * @param catname the catname to set
	 */
	public void setCatname(String catname) {
		this.catname = catname;
	}
	
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	
	/**
	 * @param ios_url the ios_url to set
	 */
	public void setIos_url(String ios_url) {
		this.ios_url = ios_url;
	}
	
	/**
	 * @param ios_url_hf the ios_url_hf to set
	 */
	public void setIos_url_hf(String ios_url_hf) {
		this.ios_url_hf = ios_url_hf;
	}
	
	/**
	 * @param keywords the keywords to set
	 */
	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}
	
	/**
	 * @param playbillid the playbillid to set
	 */
	public void setPlaybillid(String playbillid) {
		this.playbillid = playbillid;
	}
	
	/**
	 * @param thumb_mob the thumb_mob to set
	 */
	public void setThumb_mob(String thumb_mob) {
		this.thumb_mob = thumb_mob;
	}
	
	/**
	 * @param timeout the timeout to set
	 */
	public void setTimeout(long timeout) {
		this.timeout = timeout;
	}
	
	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	
	/**
	 * @param todayBillList the todayBillList to set
	 */
	public void setTodayBillList(ArrayList<PlayBillItemStruct> todayBillList) {
		this.todayBillList = todayBillList;
	}
	
	/**
	 * @param tvorfm the tvorfm to set
	 */
	public void setTvorfm(String tvorfm) {
		this.tvorfm = tvorfm;
	}
	
	/**
	 * @param updateTime the updateTime to set
	 */
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	
	/**
	 * Expands the whole bill list, calling each PlayBillItemStruct.toString, so the output grows
	 * with the number of programs.
	 */
	@Override
	public String toString() {
		return "LiveItemStruct [id=" + id + ", catid=" + catid + ", catname="
				+ catname + ", title=" + title + ", keywords=" + keywords
				+ ", description=" + description + ", updateTime=" + updateTime
				+ ", android_url=" + android_url + ", playbillid=" + playbillid
				+ ", android_url_hf=" + android_url_hf + ", ios_url_hf="
				+ ios_url_hf + ", thumb_mob=" + thumb_mob + ", tvorfm="
				+ tvorfm + ", timeout=" + timeout + ", todayBillList="
				+ todayBillList + "]";
	}
	
	
}
