/*
 * Replacement server for the app's absent backend (JDK only): a tiny JSON reader and writer.
 * Values are Map (LinkedHashMap, keys in order), List, String, Long/Double, Boolean and null.
 */
package com.obsavio.server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads JSON text by recursive descent over one shared position index, building LinkedHashMap,
 * ArrayList, String, Boolean, null, and Long for numbers without '.', 'e' or 'E', otherwise
 * Double. Errors it detects are reported as IllegalArgumentException with the position, and parse
 * also rejects trailing text. parseObject additionally stores the exact source text of each
 * top-level value under its key in the caller's map. write turns the same kinds back into text,
 * quoting any other object through its toString.
 */
public class Json {

	private final String text;
	private int pos;
	/** Raw text of the top-level object's values (for the signature check), when asked for. */
	private Map<String, String> raw;

	private Json(String text) {
		this.text = text;
	}

	public static Object parse(String text) {
		Json p = new Json(text.trim());
		Object v = p.value(0);
		p.skip();
		if (p.pos < p.text.length()) {
			throw p.error("trailing text");
		}
		return v;
	}

	/** Parses a JSON object and fills raw with the text each top-level value was written as. */
	public static Map<String, Object> parseObject(String text, Map<String, String> raw) {
		Json p = new Json(text.trim());
		p.raw = raw;
		Object v = p.value(0);
		if (!(v instanceof Map)) {
			throw p.error("not an object");
		}
		return cast(v);
	}

	@SuppressWarnings("unchecked")
	static Map<String, Object> cast(Object o) {
		return (Map<String, Object>) o;
	}

	private RuntimeException error(String what) {
		return new IllegalArgumentException("JSON: " + what + " at " + pos);
	}

	private void skip() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
			pos++;
		}
	}

	private Object value(int depth) {
		skip();
		if (pos >= text.length()) {
			throw error("end of text");
		}
		char c = text.charAt(pos);
		if (c == '{') {
			pos++;
			Map<String, Object> map = new LinkedHashMap<String, Object>();
			skip();
			if (text.charAt(pos) == '}') {
				pos++;
				return map;
			}
			while (true) {
				skip();
				String key = string();
				skip();
				if (text.charAt(pos++) != ':') {
					throw error("':' expected");
				}
				skip();
				int start = pos;
				Object v = value(depth + 1);
				if (depth == 0 && raw != null) {
					raw.put(key, text.substring(start, pos));
				}
				map.put(key, v);
				skip();
				char d = text.charAt(pos++);
				if (d == '}') {
					return map;
				}
				if (d != ',') {
					throw error("',' expected");
				}
			}
		}
		if (c == '[') {
			pos++;
			List<Object> list = new ArrayList<Object>();
			skip();
			if (text.charAt(pos) == ']') {
				pos++;
				return list;
			}
			while (true) {
				list.add(value(depth + 1));
				skip();
				char d = text.charAt(pos++);
				if (d == ']') {
					return list;
				}
				if (d != ',') {
					throw error("',' expected");
				}
			}
		}
		if (c == '"') {
			return string();
		}
		if (text.startsWith("true", pos)) {
			pos += 4;
			return Boolean.TRUE;
		}
		if (text.startsWith("false", pos)) {
			pos += 5;
			return Boolean.FALSE;
		}
		if (text.startsWith("null", pos)) {
			pos += 4;
			return null;
		}
		int start = pos;
		while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) {
			pos++;
		}
		String num = text.substring(start, pos);
		if (num.length() == 0) {
			throw error("unexpected '" + c + "'");
		}
		if (num.indexOf('.') < 0 && num.indexOf('e') < 0 && num.indexOf('E') < 0) {
			return Long.valueOf(num);
		}
		return Double.valueOf(num);
	}

	private String string() {
		if (text.charAt(pos) != '"') {
			throw error("string expected");
		}
		pos++;
		StringBuilder sb = new StringBuilder();
		while (true) {
			char c = text.charAt(pos++);
			if (c == '"') {
				return sb.toString();
			}
			if (c != '\\') {
				sb.append(c);
				continue;
			}
			char e = text.charAt(pos++);
			switch (e) {
			case 'n': sb.append('\n'); break;
			case 't': sb.append('\t'); break;
			case 'r': sb.append('\r'); break;
			case 'b': sb.append('\b'); break;
			case 'f': sb.append('\f'); break;
			case 'u':
				sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
				pos += 4;
				break;
			default: sb.append(e);
			}
		}
	}

	public static String write(Object v) {
		StringBuilder sb = new StringBuilder();
		write(sb, v);
		return sb.toString();
	}

	private static void write(StringBuilder sb, Object v) {
		if (v == null) {
			sb.append("null");
		} else if (v instanceof Map) {
			sb.append('{');
			Iterator<Map.Entry<String, Object>> it = cast(v).entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry<String, Object> e = it.next();
				quote(sb, e.getKey());
				sb.append(':');
				write(sb, e.getValue());
				if (it.hasNext()) {
					sb.append(',');
				}
			}
			sb.append('}');
		} else if (v instanceof List) {
			sb.append('[');
			List<?> list = (List<?>) v;
			for (int i = 0; i < list.size(); i++) {
				if (i > 0) {
					sb.append(',');
				}
				write(sb, list.get(i));
			}
			sb.append(']');
		} else if (v instanceof Number || v instanceof Boolean) {
			sb.append(v.toString());
		} else {
			quote(sb, v.toString());
		}
	}

	private static void quote(StringBuilder sb, String s) {
		sb.append('"');
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '"': sb.append("\\\""); break;
			case '\\': sb.append("\\\\"); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			case '\t': sb.append("\\t"); break;
			default:
				if (c < 0x20) {
					sb.append(String.format("\\u%04x", (int) c));
				} else {
					sb.append(c);
				}
			}
		}
		sb.append('"');
	}
}
