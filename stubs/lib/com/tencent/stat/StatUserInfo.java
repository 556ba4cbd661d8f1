/*
 * Plain stand-in for Tencent MTA's StatUserInfo (com.tencent.stat): the device facts the event
 * filler reads (the mobile carrier's name).
 */
package com.tencent.stat;

import android.content.Context;
import android.telephony.TelephonyManager;

public class StatUserInfo {

	private static StatUserInfo instance;
	private final Context context;

	private StatUserInfo(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized StatUserInfo getInstance(Context context) {
		if (instance == null) {
			instance = new StatUserInfo(context);
		}
		return instance;
	}

	public String getCarrier() {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return tm == null ? null : tm.getNetworkOperatorName();
	}
}
