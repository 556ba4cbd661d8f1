package com.obsavio.model;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Menu entry data with public fields, so callers can read and write them directly as well as
 * through the accessors.
 */
public class ActionMenuStruct implements Serializable {

	/**
	 * Keep this value fixed, or instances serialized before the change can no longer be read.
	 */
	private static final long serialVersionUID = 1L;
	
	public String type;
	public String[] iconsArray;
	public String[] valueArray;
	public String[] titleArray;
	public String title;

	/**
	 * @return the iconsArray
	 */
	public String[] getIconsArray() {
		return iconsArray;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the titleArray
	 */
	public String[] getTitleArray() {
		return titleArray;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @return the valueArray
	 */
	public String[] getValueArray() {
		return valueArray;
	}

	/**
	 * @param iconsArray
	 *            the iconsArray to set
	 */
	public void setIconsArray(String[] iconsArray) {
		// Stores the caller's array itself, not a copy, so later changes to that array show up
		// here.
		this.iconsArray = iconsArray;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @param titleArray
	 *            the titleArray to set
	 */
	public void setTitleArray(String[] titleArray) {
		this.titleArray = titleArray;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @param valueArray
	 *            the valueArray to set
	 */
	public void setValueArray(String[] valueArray) {
		this.valueArray = valueArray;
	}

	@Override
	public String toString() {
		// Arrays.toString prints the array contents, and a null array prints as "null".
		return "ActionMenuStruct [type=" + type + ", iconsArray="
				+ Arrays.toString(iconsArray) + ", valueArray="
				+ Arrays.toString(valueArray) + ", titleArray="
				+ Arrays.toString(titleArray) + ", title=" + title + "]";
	}

}
