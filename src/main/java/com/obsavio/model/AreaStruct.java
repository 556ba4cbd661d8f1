package com.obsavio.model;

import java.io.Serializable;

/**
 * Area record whose members, ids included, are all Strings; compare ids with equals rather than
 * ==.
 */
public class AreaStruct implements Serializable {

	/**
	 * Keep fixed to stay compatible with previously serialized instances.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	private String parent_id;
	private String area_name;
	private String zipcode;

	/**
	 * @return the area_name
	 */
	public String getArea_name() {
		return area_name;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the parent_id
	 */
	public String getParent_id() {
		return parent_id;
	}

	/**
	 * @return the zipcode
	 */
	public String getZipcode() {
		return zipcode;
	}

	/**
	 * @param area_name
	 *            the area_name to set
	 */
	public void setArea_name(String area_name) {
		this.area_name = area_name;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @param parent_id
	 *            the parent_id to set
	 */
	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}

	/**
	 * @param zipcode
	 *            the zipcode to set
	 */
	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	@Override
	public String toString() {
		return "AreaBean [id=" + id + ", parent_id=" + parent_id
				+ ", area_name=" + area_name + ", zipcode=" + zipcode + "]";
	}
}
