/*
 * Replacement server for the app's absent backend (JDK only): one HTTP request as the app sent it.
 * The parameters merge the query, a JSON body (raw, or inside a form field), form fields and
 * multipart fields; uploaded files are kept apart.
 */
package com.obsavio.server;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Request {

	String method;
	String path;
	String query = "";
	String scheme = "http";
	final Map<String, String> headers = new LinkedHashMap<String, String>();
	byte[] body = new byte[0];

	final Map<String, String> queryParams = new LinkedHashMap<String, String>();
	final Map<String, Object> params = new LinkedHashMap<String, Object>();
	/** The JSON body's top-level values as written, for the signature check; null without JSON. */
	Map<String, String> rawJson;
	Map<String, Object> json;
	final Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();
	final Map<String, String> fileNames = new LinkedHashMap<String, String>();
	/** The user the auth token names, set by the server before the handlers run. */
	Map<String, Object> user;
	/** True when an auth token was sent but names no valid login. */
	boolean badAuth;

	String header(String name) {
		return headers.get(name.toLowerCase());
	}

	/** scheme://host as the request reached the server. */
	String origin() {
		String host = header("host");
		return scheme + "://" + (host == null ? "localhost:" + ObsavioServer.port() : host);
	}

	void decode() {
		parsePairs(query, queryParams);
		params.putAll(queryParams);
		String type = header("content-type");
		type = type == null ? "" : type.toLowerCase();
		if (type.startsWith("multipart/")) {
			parseMultipart(header("content-type"));
			return;
		}
		String text = new String(body, StandardCharsets.UTF_8).trim();
		if (text.startsWith("{")) {
			readJson(text);
		} else if (text.length() > 0) {
			Map<String, String> form = new LinkedHashMap<String, String>();
			parsePairs(text, form);
			for (Map.Entry<String, String> e : form.entrySet()) {
				String v = e.getValue().trim();
				if (v.startsWith("{") && json == null) {
					readJson(v);
				} else {
					params.put(e.getKey(), e.getValue());
				}
			}
		}
	}

	private void readJson(String text) {
		try {
			rawJson = new LinkedHashMap<String, String>();
			json = Json.parseObject(text, rawJson);
			params.putAll(json);
		} catch (RuntimeException e) {
			rawJson = null;
			json = null;
		}
	}

	static void parsePairs(String s, Map<String, String> into) {
		if (s == null || s.length() == 0) {
			return;
		}
		for (String pair : s.split("&")) {
			if (pair.length() == 0) {
				continue;
			}
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			into.put(urlDecode(k), urlDecode(v));
		}
	}

	static String urlDecode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		} catch (IllegalArgumentException e) {
			return s;
		}
	}

	private void parseMultipart(String type) {
		int b = type.toLowerCase().indexOf("boundary=");
		if (b < 0) {
			return;
		}
		String boundary = type.substring(b + 9).split(";")[0].trim();
		if (boundary.startsWith("\"")) {
			boundary = boundary.substring(1, boundary.length() - 1);
		}
		byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		int at = indexOf(body, delim, 0);
		while (at >= 0) {
			int start = at + delim.length;
			if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
				break;
			}
			start += 2; // CRLF after the boundary
			int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			int next = indexOf(body, delim, start);
			if (headEnd < 0 || next < 0) {
				break;
			}
			String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
			int dataEnd = next - 2; // CRLF before the boundary
			byte[] data = new byte[Math.max(0, dataEnd - (headEnd + 4))];
			System.arraycopy(body, headEnd + 4, data, 0, data.length);
			String name = attr(head, "name");
			String fileName = attr(head, "filename");
			if (name != null) {
				if (fileName != null) {
					files.put(name, data);
					fileNames.put(name, fileName);
				} else {
					params.put(name, new String(data, StandardCharsets.UTF_8));
				}
			}
			at = next;
		}
	}

	private static String attr(String head, String name) {
		String lower = head.toLowerCase();
		int i = lower.indexOf("; " + name + "=\"");
		if (i < 0) {
			i = lower.indexOf(";" + name + "=\"");
			if (i < 0) {
				return null;
			}
			i -= 1;
		}
		int s = i + name.length() + 4;
		int e = head.indexOf('"', s);
		return e < 0 ? null : head.substring(s, e);
	}

	static int indexOf(byte[] hay, byte[] needle, int from) {
		outer:
		for (int i = from; i <= hay.length - needle.length; i++) {
			for (int j = 0; j < needle.length; j++) {
				if (hay[i + j] != needle[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}

	/** The parameter as text; "" when absent. */
	String str(String key) {
		Object v = params.get(key);
		if (v == null) {
			return "";
		}
		if (v instanceof Map || v instanceof List) {
			return Json.write(v);
		}
		if (v instanceof Double && ((Double) v).doubleValue() == Math.floor((Double) v)) {
			return String.valueOf(((Double) v).longValue());
		}
		return v.toString().trim();
	}

	boolean has(String key) {
		return str(key).length() > 0;
	}

	int num(String key, int def) {
		try {
			return (int) Double.parseDouble(str(key));
		} catch (NumberFormatException e) {
			return def;
		}
	}
}
