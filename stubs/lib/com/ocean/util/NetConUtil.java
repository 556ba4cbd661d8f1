/*
 * Working replacement for the com.ocean utility library's NetConUtil: HTTP requests over
 * HttpURLConnection (JVM proxy settings apply) that return the raw response body.
 */
package com.ocean.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import com.ocean.app.BaseApplication;

public class NetConUtil {

	/** POSTs the JSON text of body to url and returns the response body. */
	public static String sendPostRequestByJson(String url, JSONObject body) throws IOException {
		HttpURLConnection conn = open(url);
		conn.setDoOutput(true);
		conn.setRequestMethod("POST");
		conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
		OutputStream out = conn.getOutputStream();
		try {
			out.write(body.toString().getBytes("UTF-8"));
		} finally {
			out.close();
		}
		return readBody(conn);
	}

	public static String sendGetRequest(String url) throws IOException {
		return readBody(open(url));
	}

	static HttpURLConnection open(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(20000);
		conn.setReadTimeout(20000);
		conn.setRequestProperty("User-Agent", BaseApplication.USER_AGENT);
		return conn;
	}

	/** The body as UTF-8 text, also for an error status that carries one. */
	static String readBody(HttpURLConnection conn) throws IOException {
		try {
			int code = conn.getResponseCode();
			InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
			if (in == null) {
				throw new IOException("HTTP " + code + " from " + conn.getURL());
			}
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[8192];
				int n;
				while ((n = in.read(buf)) > 0) {
					out.write(buf, 0, n);
				}
				return out.toString("UTF-8");
			} finally {
				in.close();
			}
		} finally {
			conn.disconnect();
		}
	}
}
