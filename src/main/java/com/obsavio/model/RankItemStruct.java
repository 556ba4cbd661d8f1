/*
 * Holds one row of a ranking list. The values can be filled through the eight-argument
 * constructor, through the setters, or by writing the public fields directly. Every value is kept
 * as text, including the rank and the gold counts, so any caller that sorts or compares rows must
 * parse them first.
 */
package com.obsavio.model;

import java.io.Serializable;

/**
 * 排名项
 * */
public class RankItemStruct implements Serializable{
	/**
	 * Fixed at 1. When a stream is read back, Java serialization compares this value with the
	 * class's own, and a mismatch makes the read fail.
	 */
	private static final long serialVersionUID = 1L;
	public String fu_uid;// 用户id
	public String rank;// 第几名
	public String fu_name;// 用户名称
	public String fum_gold_total;// 总金币
	public String fum_gold;// 本周身份同等级下的粉丝数
	public String channel;//用户粉丝团
	public String isSelf;//是否是自己
	/**
	 * Like the other gold values, this is kept as text. It is filled only by the last constructor
	 * argument or its setter.
	 */
	public String  fum_gold_this_week;

	/**无参构造函数**/
	public RankItemStruct(){}
	
	/**初始化函数**/
	public RankItemStruct(String fu_uid, String rank, String fu_name, String fum_gold_total, String fum_gold, String channel, String isSelf, String fum_gold_this_week) {
		this.fu_uid = fu_uid;
		this.rank = rank;
		this.fu_name = fu_name;
		this.fum_gold_total = fum_gold_total;
		this.fum_gold = fum_gold;
		this.channel = channel;
		this.isSelf = isSelf;
		this.fum_gold_this_week = fum_gold_this_week;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getChannel() {
		return channel;
	}
	public String getFu_name() {
		return fu_name;
	}
	public String getFu_uid() {
		return fu_uid;
	}
	public String getFum_gold() {
		return fum_gold;
	}
	public String getFum_gold_this_week() {
		return fum_gold_this_week;
	}
	public String getFum_gold_total() {
		return fum_gold_total;
	}
	public String getIsSelf() {
		return isSelf;
	}
	public String getRank() {
		return rank;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public void setFu_name(String fu_name) {
		this.fu_name = fu_name;
	}
	public void setFu_uid(String fu_uid) {
		this.fu_uid = fu_uid;
	}
	public void setFum_gold(String fum_gold) {
		this.fum_gold = fum_gold;
	}
	public void setFum_gold_this_week(String fum_gold_this_week) {
		this.fum_gold_this_week = fum_gold_this_week;
	}
	public void setFum_gold_total(String fum_gold_total) {
		this.fum_gold_total = fum_gold_total;
	}
	public void setIsSelf(String isSelf) {
		this.isSelf = isSelf;
	}
	public void setRank(String rank) {
		this.rank = rank;
	}
	@Override
	public String toString() {
		// Every field is printed, and any field that was never set appears as "null".
		return "RankItemStruct [fu_uid=" + fu_uid + ", rank=" + rank
				+ ", fu_name=" + fu_name + ", fum_gold_total="
				+ fum_gold_total + ", fum_gold=" + fum_gold + ", channel="
				+ channel + ", isSelf=" + isSelf + ", fum_gold_this_week="
				+ fum_gold_this_week + "]";
	}	
}
