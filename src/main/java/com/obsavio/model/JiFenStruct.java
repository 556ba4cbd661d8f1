/*
 * Holds one record of thirteen string values, with a serialVersionUID so instances can pass
 * through Java serialization. Each field is public and also has a plain getter and setter that
 * read or write it with no checking or conversion, so direct field access and the accessors always
 * see the same value. toString renders all thirteen fields in declaration order.
 */
package com.obsavio.model;

import java.io.Serializable;

public class JiFenStruct implements Serializable{
	/**
	 * Serialized instances carry this value; changing it makes data written before the change fail
	 * to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1l;
	
	public String fum_id	;
	public  String fu_uid	;
	public String fc_id	;
	/**
	 * Stored as text like every other field here, so any arithmetic on it needs parsing by the
	 * caller, which must also cope with null or non-numeric text.
	 */
	public  String fum_gold//积分
	;
	/**
	 * The total and the four week and month values are independent strings; no method here keeps
	 * them consistent with fum_gold or with each other.
	 */
	public String fum_gold_total	;
	public String fum_gold_this_week	;
	public String fum_gold_this_month	;
	public String fum_gold_last_week	;
	public String fum_gold_last_month	;
	/**
	 * Nothing in this class computes or checks these time values; they hold only whatever text was
	 * assigned.
	 */
	public String fum_count_time_week	;
	public String fum_count_time_month	;
	public String fum_exchange_times	;
	public String fum_create_time	;
	
	
	/**
	 * Getters return the field itself with no defaulting, so an unset field comes back as null.
	 */
	public String getFc_id() {
		return fc_id;
	}
	public String getFu_uid() {
		return fu_uid;
	}
	public String getFum_count_time_month() {
		return fum_count_time_month;
	}
	public String getFum_count_time_week() {
		return fum_count_time_week;
	}
	public String getFum_create_time() {
		return fum_create_time;
	}
	public String getFum_exchange_times() {
		return fum_exchange_times;
	}
	public String getFum_gold() {
		return fum_gold;
	}
	public String getFum_gold_last_month() {
		return fum_gold_last_month;
	}
	public String getFum_gold_last_week() {
		return fum_gold_last_week;
	}
	public String getFum_gold_this_month() {
		return fum_gold_this_month;
	}
	public String getFum_gold_this_week() {
		return fum_gold_this_week;
	}
	public String getFum_gold_total() {
		return fum_gold_total;
	}
	public String getFum_id() {
		return fum_id;
	}
	/**
	 * Setters assign the argument as given, accepting null or empty strings.
	 */
	public void setFc_id(String fc_id) {
		this.fc_id = fc_id;
	}
	public void setFu_uid(String fu_uid) {
		this.fu_uid = fu_uid;
	}
	public void setFum_count_time_month(String fum_count_time_month) {
		this.fum_count_time_month = fum_count_time_month;
	}
	public void setFum_count_time_week(String fum_count_time_week) {
		this.fum_count_time_week = fum_count_time_week;
	}
	public void setFum_create_time(String fum_create_time) {
		this.fum_create_time = fum_create_time;
	}
	public void setFum_exchange_times(String fum_exchange_times) {
		this.fum_exchange_times = fum_exchange_times;
	}
	public void setFum_gold(String fum_gold) {
		this.fum_gold = fum_gold;
	}
	public void setFum_gold_last_month(String fum_gold_last_month) {
		this.fum_gold_last_month = fum_gold_last_month;
	}
	public void setFum_gold_last_week(String fum_gold_last_week) {
		this.fum_gold_last_week = fum_gold_last_week;
	}
	public void setFum_gold_this_month(String fum_gold_this_month) {
		this.fum_gold_this_month = fum_gold_this_month;
	}
	public void setFum_gold_this_week(String fum_gold_this_week) {
		this.fum_gold_this_week = fum_gold_this_week;
	}
	public void setFum_gold_total(String fum_gold_total) {
		this.fum_gold_total = fum_gold_total;
	}
	public void setFum_id(String fum_id) {
		this.fum_id = fum_id;
	}
	@Override
	public String toString() {
		// Concatenation turns any null field into the text null, so this never throws for unset
		// fields.
		return "JiFenStruct [fum_id=" + fum_id + ", fu_uid=" + fu_uid
				+ ", fc_id=" + fc_id + ", fum_gold=" + fum_gold
				+ ", fum_gold_total=" + fum_gold_total
				+ ", fum_gold_this_week=" + fum_gold_this_week
				+ ", fum_gold_this_month=" + fum_gold_this_month
				+ ", fum_gold_last_week=" + fum_gold_last_week
				+ ", fum_gold_last_month=" + fum_gold_last_month
				+ ", fum_count_time_week=" + fum_count_time_week
				+ ", fum_count_time_month=" + fum_count_time_month
				+ ", fum_exchange_times=" + fum_exchange_times
				+ ", fum_create_time=" + fum_create_time + "]";
	}
	
}
