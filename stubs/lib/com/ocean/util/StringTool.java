/*
 * Working replacement for the com.ocean utility library's StringTool: time formatting, number
 * parsing, URL suffixes and category paths. Category full paths are names separated by "/";
 * paths handed on as labels are joined by "_".
 */
package com.ocean.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import android.util.Base64;

public class StringTool {

	/** Server time minus device time, in seconds. */
	private static long sysGapTime;

	public static void setSysGapTime(long s) {
		sysGapTime = s;
	}

	/** Clock text "HH:mm" of the server time. */
	public static String getSystemTime() {
		return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(System.currentTimeMillis() + sysGapTime * 1000L));
	}

	/** A play position in ms as "mm:ss", or "h:mm:ss" from one hour on. */
	public static String stringForTime(long ms) {
		long total = ms / 1000;
		long h = total / 3600;
		long m = total / 60 % 60;
		long s = total % 60;
		return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
	}

	public static boolean validateMoblie(String mobile) {
		return mobile != null && mobile.matches("1[3-9]\\d{9}");
	}

	/** A time in ms as text gives the unix time in seconds as text. */
	public static String toUnixTime(String ms) {
		return String.valueOf(strIntoLong(ms) / 1000);
	}

	/** A time in ms as text gives "MM-dd HH:mm". */
	public static String timeToStrDay(String ms) {
		return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(strIntoLong(ms)));
	}

	/** A time in ms as text gives its age: 刚刚, N分钟前, N小时前, N天前. */
	public static String getStandardDate(String ms) {
		long minutes = (System.currentTimeMillis() + sysGapTime * 1000L - strIntoLong(ms)) / 60000;
		if (minutes < 1) {
			return "刚刚";
		} else if (minutes < 60) {
			return minutes + "分钟前";
		} else if (minutes < 24 * 60) {
			return minutes / 60 + "小时前";
		}
		return minutes / (24 * 60) + "天前";
	}

	/** A date "yyyy-MM-dd HH:mm:ss" in ms. */
	public static long strDateToTimeStamp(String date) throws ParseException {
		return strDateToTimeStamp(date, "yyyy-MM-dd HH:mm:ss");
	}

	public static long strDateToTimeStamp(String date, String pattern) throws ParseException {
		return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
	}

	public static int strIntoInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public static long strIntoLong(String s) {
		try {
			return Long.parseLong(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	/** The image suffix of a URL's file name, dot included; ".jpg" when it has none. */
	public static String getImageSuffix(String url) {
		String name = fileName(url);
		int dot = name.lastIndexOf('.');
		return dot >= 0 && isPic(name) ? name.substring(dot) : ".jpg";
	}

	public static boolean isPic(String url) {
		return url != null && fileName(url).toLowerCase(Locale.US).matches(".*\\.(jpg|jpeg|png|gif|bmp|webp)");
	}

	/** The full path without its last name, joined by "_". */
	public static String getParentPath(String fullPath) {
		String[] names = names(fullPath);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < names.length - 1; i++) {
			sb.append(i > 0 ? "_" : "").append(names[i]);
		}
		return sb.toString();
	}

	/** The last name of the parent path. */
	public static String getParentCatName(String fullPath) {
		String[] names = names(fullPath);
		return names.length > 1 ? names[names.length - 2] : "";
	}

	public static ArrayList<String> stringArrayToList(String[] array) {
		return new ArrayList<String>(Arrays.asList(array));
	}

	public static byte[] getFromBASE64(String s) {
		if (s == null) {
			return null;
		}
		try {
			return Base64.decode(s, Base64.DEFAULT);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	private static String[] names(String fullPath) {
		ArrayList<String> list = new ArrayList<String>();
		if (fullPath != null) {
			for (String name : fullPath.split("/")) {
				if (name.trim().length() > 0) {
					list.add(name.trim());
				}
			}
		}
		return list.toArray(new String[list.size()]);
	}

	private static String fileName(String url) {
		String path = url == null ? "" : url.split("[?#]")[0];
		return path.substring(path.lastIndexOf('/') + 1);
	}
}
