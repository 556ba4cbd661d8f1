/*
 * Represents one saved user address with region ids, contact name and mobile, postcode, a default
 * flag, timestamps and a checked flag. The seven-argument constructor fills only id, userid,
 * address, mobile, name, postcode and checked. The region ids, address_base, is_default and the
 * timestamps stay null or false until they are set.
 */
package com.obsavio.model;

import java.io.Serializable;

/**
 * 用户地址信息实体类
 * */

public class UserAddress implements Serializable{
	private static final long serialVersionUID = 1L;
	public String				     id;
	public String				     userid;
	public String					 province_id;
	public String 					 city_id;
	public String 					 area_id;
	public String                   name;
	public String                   address;
	public String                   address_base;
	public String                   mobile;
	public String                   postcode;
	/**
	 * A primitive boolean, so it is false when never set rather than null.
	 */
	public boolean                  is_default;
	public String                   created_at;
	public String                   modified_at;
	/**
	 * A selection state kept separate from is_default. Nothing in this class links the two.
	 */
	public boolean 	             checked;

	public UserAddress(){}
	
	/**
	 * The arguments come in the order address, mobile, name, postcode, which differs from the
	 * field order. Four of them are Strings, so a call that swaps them still compiles.
	 */
	public UserAddress(String id,String userid,String address
			,String mobile,String name,String postcode,boolean ischecked){
		// Calls Object's constructor and adds nothing beyond what the implicit call would already
		// do.
		super();
		this.id = id;
		this.userid = userid;
		this.address = address;
		this.mobile = mobile;
		this.name = name;
		this.postcode = postcode;
		this.checked = ischecked;
	}
	
	/**
	 * Assigns id. Apart from the constructor and writing the public field directly, this is the
	 * only way the class offers to change it.
	 */
	public void Id(String id) {
		this.id = id;
	}
	
	public String getAddress() {
		return address;
	}

	public String getAddress_base() {
		return address_base;
	}

	public String getArea_id() {
		return area_id;
	}

	public String getCity_id() {
		return city_id;
	}

	public String getCreated_at() {
		return created_at;
	}

	public String getId() {
		return id;
	}

	public boolean getIs_default() {
		return is_default;
	}

	public String getMobile() {
		return mobile;
	}

	public String getModified_at() {
		return modified_at;
	}

	public String getName() {
		return name;
	}

	public String getPostcode() {
		return postcode;
	}

	public String getProvince_id() {
		return province_id;
	}

	public String getUserid() {
		return userid;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAddress_base(String address_base) {
		this.address_base = address_base;
	}

	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public void setIs_default(boolean is_default) {
		this.is_default = is_default;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setModified_at(String modified_at) {
		this.modified_at = modified_at;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public void setProvince_id(String province_id) {
		this.province_id = province_id;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	@Override
	public String toString() {
		// Prints every field, including those the constructor leaves unset. Those print as "null"
		// or false.
		return "UserAddress [id=" + id + ", userid=" + userid
				+ ",province_id=" + province_id + ", city_id=" + city_id +",area_id=" + area_id
				+ ", name=" + name + ", address=" + address
				+ ", address_base=" + address_base + ", mobile=" + mobile
				+ ",, postcode=" + postcode+",is_default"+is_default+",created_at"+created_at+",modified_at"+modified_at 
				+ ", checked=" + checked + "]";
	}

}
