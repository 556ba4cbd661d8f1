package com.obsavio.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Encodes credential fields for the user centre: the fields joined by "\n", as UTF-8, in URL-safe
 * Base64 without padding or line breaks. The server splits them back in the same order.
 */
public class SecTool {

	public static String encode2(String... fields) {
		try {
			return Base64.encodeToString(TextUtils.join("\n", fields).getBytes("UTF-8"),
					Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}

	public static String encodeSecure(String... fields) {
		return encode2(fields);
	}
}
