/*
 * Plain stand-in for Tencent MTA's CommonDataCollector (com.tencent.stat.log): puts the device and
 * app facts common to every event into the event's data object.
 */
package com.tencent.stat.log;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonDataCollector {

	private final Context context;

	public CommonDataCollector(Context context) {
		this.context = context;
	}

	public void fillCommonData(JSONObject ev, Thread thread) throws JSONException {
		JsonUtil.put(ev, "md", Build.MODEL);
		JsonUtil.put(ev, "ov", Build.VERSION.RELEASE);
		JsonUtil.put(ev, "pn", context.getPackageName());
		if (thread != null) {
			JsonUtil.put(ev, "thn", thread.getName());
		}
	}
}
