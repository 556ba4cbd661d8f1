/*
 * Working replacement for the analytics library's LogUtils (com.cdtv.protollib): logging to android
 * Log.
 */
package com.cdtv.protollib.util;

import android.util.Log;

public class LogUtils {

	private static final String TAG = "protollib";

	public static void e(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}

	public static void i(String msg) {
		Log.i(TAG, String.valueOf(msg));
	}
}
