package com.obsavio.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AdImageStruct implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 2664111223505470251L;

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		// Static accessor exposing the serialization id constant.
		return serialVersionUID;
	}

	public String name;
	public String spaceid;
	public ArrayList<String> imgList;

	/**
	 * @return the imgList
	 */
	public ArrayList<String> getImgList() {
		return imgList;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the spaceid
	 */
	public String getSpaceid() {
		return spaceid;
	}

	/**
	 * @param imgList
	 *            the imgList to set
	 */
	public void setImgList(ArrayList<String> imgList) {
		// Keeps the caller's list by reference; no copy is made.
		this.imgList = imgList;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param spaceid
	 *            the spaceid to set
	 */
	public void setSpaceid(String spaceid) {
		this.spaceid = spaceid;
	}

	@Override
	public String toString() {
		return "AdImageStruct [name=" + name + ", spaceid=" + spaceid
				+ ", imgList=" + imgList + "]";
	}
}
