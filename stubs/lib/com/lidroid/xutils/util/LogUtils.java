/*
 * Working replacement for xUtils 2.x LogUtils (com.lidroid.xutils): debug logging to android Log.
 */
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {

	public static void d(String msg) {
		Log.d("xUtils", String.valueOf(msg));
	}
}
