/*
 * Plain stand-in for the analytics library's MATool (com.cdtv.protollib): the analytics service is
 * not rebuilt, so every call only writes the event to the log.
 */
package com.cdtv.protollib.util;

import android.content.Context;

public class MATool {

	private static final MATool INSTANCE = new MATool();

	public static MATool getInstance() {
		return INSTANCE;
	}

	public static void initialize(Context context, long timeDiff, String appId, String serverIp, int serverPort,
			String location, String userId, String appKey, String pageLimit) {
		LogUtils.i("initialize " + serverIp + ":" + serverPort + " user=" + userId + " location=" + location
				+ " pageLimit=" + pageLimit + " timeDiff=" + timeDiff);
	}

	public void sendActionLog(Context context, String page, String actionType, String json) {
		LogUtils.i("action " + actionType + " on " + page + ": " + json);
	}

	public void sendClientSession(Context context) {
		LogUtils.i("client session");
	}

	public static void onPauseCdtv(Context context, String pageName, String resumeTime, String userId) {
		LogUtils.i("pause " + pageName + " since " + resumeTime + " user=" + userId);
	}

	public static void onResumeCdtv(Context context) {
		LogUtils.i("resume " + context.getClass().getSimpleName());
	}

	public static void onStopCdtv(Context context) {
		LogUtils.i("stop " + context.getClass().getSimpleName());
	}
}
