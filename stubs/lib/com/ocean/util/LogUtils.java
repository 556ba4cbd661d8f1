/*
 * Working replacement for the com.ocean utility library's LogUtils: logging to android Log.
 */
package com.ocean.util;

import android.util.Log;

public class LogUtils {

	private static final String TAG = "ocean";

	public static void e(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}

	public static void d(String msg) {
		Log.d(TAG, String.valueOf(msg));
	}
}
