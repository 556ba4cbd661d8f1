/*
 * Serializable holder of a user identifier and a points-level value, both kept as plain Strings.
 */
package com.obsavio.model;

import java.io.Serializable;

public class ExperienceStruct  implements Serializable{

	/**
	 * 广电换金数据结构
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 积分等级
	 */
	private String fue_exp;
	/**
	 * 用户唯一标识
	 */
	private String fu_uid;
	
	public String getFu_uid() {
		return fu_uid;
	}
	public String getFue_exp() {
		return fue_exp;
	}
	public void setFu_uid(String fu_uid) {
		this.fu_uid = fu_uid;
	}
	public void setFue_exp(String fue_exp) {
		this.fue_exp = fue_exp;
	}
	/**
	 * Prints fu_uid before fue_exp, the reverse of their declaration order.
	 */
	@Override
	public String toString() {
		return "ExperienceStruct [fu_uid=" + fu_uid + ", fue_exp=" + fue_exp +"]";
	}
}
