/*
 * Holds the offset between server and device clocks. It is cached in a static field and persisted
 * as a long in a private preferences file, and getServerTime adds it, in seconds, to the device
 * time.
 */
package com.obsavio.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Log;

import com.obsavio.base.CustomApplication;

public class ServerTimePrefs {
	/**
	 * 10000000 marks "not loaded yet"; getTimeDiff reads the file only while the field still holds
	 * it.
	 */
	public static long timeDiff = 10000000;
    public final static long DEFAULT_TIME_DIFF = 10000000;
    public static String timeDiffPrefName = "TIME_DIFF_STR";


	public static long getTimeDiff() {
		if (timeDiff == 10000000)
			loadTimeDiff();
		return timeDiff;
	}

	// 时间差
	public static void saveTimeDiff2(long s) {
		try {
			Editor editor = CustomApplication.getInstance()
					.getSharedPreferences(timeDiffPrefName, Context.MODE_PRIVATE)
					.edit();
			editor.putLong("time_diff", s);
			timeDiff = s;
			editor.commit();
		} catch (Exception e) {
			Log.e("SpServerTimeUtil:saveTimeDiff()", e.getMessage());
		}
	}

	public static long getServerTime() {
		// The offset is in seconds, so a diff of 5 gives the device time plus 5000 ms.
		return System.currentTimeMillis() + getTimeDiff() * 1000;
	}

	public static void loadTimeDiff() {
		SharedPreferences sp = CustomApplication.getInstance()
				.getSharedPreferences(timeDiffPrefName, Context.MODE_PRIVATE);
		// With nothing saved this yields -1. That value also replaces the sentinel, so later calls
		// do not reread the file.
		timeDiff = sp.getLong("time_diff", -1);
	}


}
