/*
 * Serializable record of one points change for a user, with every field a public String that can
 * be read or written directly or through the accessors.
 */
package com.obsavio.model;

import java.io.Serializable;

public class JiFenJiluStruct implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 记录id
	 */
	public String fumr_id;

	/**
	 * 用户唯一标识
	 */
	public String fu_uid;

	/**
	 * 操作动作
	 */
	public String fumr_action;

	/**
	 * 变动数量
	 */
	public String fumr_number;

	/**
	 * 记录时间
	 */
	public String fumr_time;

	/**
	 * 做了什么操作获取积分
	 */
	 public String action_name;

	public String getAction_name() {
		return action_name;
	}

	public String getFu_uid() {
		return fu_uid;
	}

	public String getFumr_action() {
		return fumr_action;
	}
	
	public String getFumr_id() {
		return fumr_id;
	}


	/**
	 * Returns the change amount as text; any numeric use has to parse it, and nothing here checks
	 * that it holds a number.
	 */
	public String getFumr_number() {
		return fumr_number;
	}

	/**
	 * Returned exactly as stored; unlike the timestamp setters of ContentStruct, this class does
	 * no date formatting.
	 */
	public String getFumr_time() {
		return fumr_time;
	}

	public void setAction_name(String action_name) {
		this.action_name = action_name;
	}

	public void setFu_uid(String fu_uid) {
		this.fu_uid = fu_uid;
	}

	public void setFumr_action(String fumr_action) {
		this.fumr_action = fumr_action;
	}

	public void setFumr_id(String fumr_id) {
		this.fumr_id = fumr_id;
	}
	
	public void setFumr_number(String fumr_number) {
		this.fumr_number = fumr_number;
	}

	public void setFumr_time(String fumr_time) {
		this.fumr_time = fumr_time;
	}

	/**
	 * Lists the fields in declaration order, with action_name last.
	 */
	@Override
	public String toString() {
		return "JiFenJiluStruct [fumr_id=" + fumr_id + ", fu_uid=" + fu_uid
				+ ", fumr_action=" + fumr_action + ", fumr_number="
				+ fumr_number + ", fumr_time=" + fumr_time + ", action_name="
				+ action_name + "]";
	}





}
