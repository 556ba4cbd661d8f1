package com.obsavio.utils;

import java.util.List;

public class CheckUtil {

	/**
	 * True for a string holding more than blanks.
	 */
	public static boolean isValidString(String str) {
		return str != null && str.trim().length() > 0;
	}

	public static boolean isNotEmptyList(List<?> list) {
		return list != null && !list.isEmpty();
	}

	public static boolean isNotNull(Object obj) {
		return obj != null;
	}
}
