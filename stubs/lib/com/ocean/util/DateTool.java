/*
 * Working replacement for the com.ocean utility library's DateTool.
 */
package com.ocean.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTool {

	/** A time in ms formatted with the pattern. */
	public static String parseDateString(long ms, String pattern) {
		return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(ms));
	}
}
