/*
 * Plain stand-in for Tencent MTA's StatService (com.tencent.stat): statistics are not rebuilt, so
 * page resume/pause only go to the log and no StatLogSink is installed.
 */
package com.tencent.stat;

import android.content.Context;
import android.util.Log;

public class StatService {

	public static void onResume(Context context) {
		Log.i("MtaSDK", "resume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.i("MtaSDK", "pause " + context.getClass().getSimpleName());
	}

	public static StatLogSink getLogSink() {
		return null;
	}
}
