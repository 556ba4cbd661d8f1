/*
 * Plain stand-in for Tencent MTA's StatHelper (com.tencent.stat.log): the SDK logger and the
 * current network type, as StatCore reads them.
 */
package com.tencent.stat.log;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class StatHelper {

	private static final StatLogger LOGGER = new StatLogger(StatConstants.LOG_TAG);

	public static StatLogger getLogger() {
		return LOGGER;
	}

	/** The active network's ConnectivityManager type, or -1 when there is none. */
	@SuppressWarnings("deprecation")
	public static Integer getNetworkType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info == null ? -1 : info.getType();
	}
}
