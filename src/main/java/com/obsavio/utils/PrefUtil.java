/*
 * Holds one shared SharedPreferences handle for the whole process, opened by init, and every
 * getter and setter reads or writes through it.
 */
package com.obsavio.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.obsavio.base.AppConstants;

/**
 * App settings in the Pref_File preferences; init must run before the getters.
 */
public class PrefUtil {

	private static SharedPreferences prefs;

	public static void init(Context context) {
		// Later init calls keep the first handle, and the application context keeps no activity
		// alive.
		if (prefs == null)
			prefs = context.getApplicationContext().getSharedPreferences(AppConstants.PREF_FILE_NAME, Context.MODE_PRIVATE);
	}

	public static String getString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	public static void putString(String key, String value) {
		// commit writes synchronously and blocks until the value is stored.
		prefs.edit().putString(key, value).commit();
	}
}
