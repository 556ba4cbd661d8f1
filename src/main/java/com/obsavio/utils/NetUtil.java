package com.obsavio.utils;

import com.ocean.util.NetConUtil;

import org.json.JSONObject;

import java.io.IOException;

public class NetUtil {

	private static final int MAX_TRIES = 3;

	/**
	 * Posts the JSON body like NetConUtil.sendPostRequestByJson, trying again after a network
	 * failure; the last failure is thrown when every try failed.
	 */
	public static String postJsonWithRetry(String url, JSONObject json) throws IOException {
		IOException failure = null;
		for (int i = 0; i < MAX_TRIES; i++) {
			try {
				return NetConUtil.sendPostRequestByJson(url, json);
			} catch (IOException e) {
				failure = e;
			}
		}
		throw failure;
	}
}
