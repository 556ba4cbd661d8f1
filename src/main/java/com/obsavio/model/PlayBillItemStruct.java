package com.obsavio.model;

import java.io.Serializable;

/**
 * ClassName: PlayBillItemStruct
 */
public class PlayBillItemStruct implements Serializable{
	private static final long serialVersionUID =1;
	
	public String title;
	/**
	 * Compared directly against server time in LiveItemStruct.getCurPlayIndex, using strict
	 * bounds. Both values must share that clock's unit, and they read 0 until set.
	 */
	public long start_time;
	public long end_time;
	/**
	 * start_time_str:时间戳.
	 */
	public String start_time_str;
	/**
	 * end_time_str:时间戳.
	 */
	public String end_time_str;
	
	
	
	/**
	 * Not derived from the time fields here, so it must be set alongside them.
	 */
	public String periodStr;
	
	/**
	 * 状态，标识节目是否播放 结束或未开始或播放中
	 */
	public int flag=0;
	
	
	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	/**
	 * @return the end_time
	 */
	public long getEnd_time() {
		return end_time;
	}
	
	/**
	 * @return the end_time_str
	 */
	public String getEnd_time_str() {
		return end_time_str;
	}
	
	/**
	 * @return the flag
	 */
	public int getFlag() {
		return flag;
	}
	
	/**
	 * @return the periodStr
	 */
	public String getPeriodStr() {
		return periodStr;
	}
	
	/**
	 * @return the start_time
	 */
	public long getStart_time() {
		return start_time;
	}
	
	/**
	 * @return the start_time_str
	 */
	public String getStart_time_str() {
		return start_time_str;
	}
	
	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}
	
	/**
	 * @param end_time the end_time to set
	 */
	public void setEnd_time(long end_time) {
		this.end_time = end_time;
	}
	
	/**
	 * @param end_time_str the end_time_str to set
	 */
	public void setEnd_time_str(String end_time_str) {
		this.end_time_str = end_time_str;
	}
	
	/**
	 * @param flag the flag to set
	 */
	public void setFlag(int flag) {
		// Any int is accepted. 0 is the initial value, and no meaning for other values is enforced
		// here.
		this.flag = flag;
	}
	
	/**
	 * @param periodStr the periodStr to set
	 */
	public void setPeriodStr(String periodStr) {
		this.periodStr = periodStr;
	}
	
	/**
	 * @param start_time the start_time to set
	 */
	public void setStart_time(long start_time) {
		// Nothing keeps start_time below end_time. If start_time is not below end_time,
		// getCurPlayIndex can never select this entry.
		this.start_time = start_time;
	}
	
	/**
	 * @param start_time_str the start_time_str to set
	 */
	public void setStart_time_str(String start_time_str) {
		this.start_time_str = start_time_str;
	}
	
	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	
	@Override
	public String toString() {
		return "PlayBillItemStruct [title=" + title + ", start_time="
				+ start_time + ", end_time=" + end_time + ", start_time_str="
				+ start_time_str + ", end_time_str=" + end_time_str
				+ ", periodStr=" + periodStr + ", flag=" + flag + "]";
	}
	
	
}
