/*
 * Working replacement for the com.ocean utility library's ObjTool: emptiness checks. Strings must be
 * non-empty, arrays and collections must hold an element, a long must not be 0, anything else must
 * not be null.
 */
package com.ocean.util;

import java.util.Collection;

import org.json.JSONArray;

public class ObjTool {

	public static boolean isNotNull(String s) {
		return s != null && s.length() > 0;
	}

	public static boolean isNotNull(Object[] array) {
		return array != null && array.length > 0;
	}

	public static boolean isNotNull(Collection<?> c) {
		return c != null && !c.isEmpty();
	}

	public static boolean isNotNull(JSONArray array) {
		return array != null && array.length() > 0;
	}

	public static boolean isNotNull(long l) {
		return l != 0;
	}

	public static boolean isNotNull(Object o) {
		return o != null;
	}
}
