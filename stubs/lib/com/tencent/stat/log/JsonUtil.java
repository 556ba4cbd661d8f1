/*
 * Plain stand-in for Tencent MTA's JsonUtil (com.tencent.stat.log): puts a string into an event
 * only when it has a value.
 */
package com.tencent.stat.log;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

	public static void put(JSONObject json, String key, String value) throws JSONException {
		if (value != null && value.length() > 0) {
			json.put(key, value);
		}
	}
}
