/*
 * Holds one entry's id, start and end time strings, title, subtitle, picture, channel name and a
 * PlayBillItemStruct list; getSummary joins title and subtitle.
 */
package com.obsavio.model;

import java.util.ArrayList;

public class PlayBill {
	public String playId;
	public String startTime; 
	public String endTime;
	public String title;
	public String subtitle;
	public String picture;
	public String channelName;
	/**
	 * setItems stores the caller's list and getItems returns that same list, so changes made
	 * through either side show in both; null until set.
	 */
	public ArrayList<PlayBillItemStruct> items;
	
	/**
	 * Joins title and subtitle with a newline: title "News" and subtitle "Late" give "News\nLate".
	 * A null title makes the StringBuffer constructor throw NullPointerException, while a null
	 * subtitle is appended as the text null.
	 */
	public String getSummary(){
		StringBuffer summary = new StringBuffer(title);
		summary.append("\n").append(subtitle);
		return summary.toString();
	}
	
	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}
	public void setItems(ArrayList<PlayBillItemStruct> items) {
		this.items = items;
	}
	public String getChannelName() {
		return channelName;
	}

	public void setPlayId(String playId) {
		this.playId = playId;
	}

	public String getPlayId() {
		return playId;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getPicture() {
		return picture;
	}
	public ArrayList<PlayBillItemStruct> getItems() {
		return items;
	}
}
