/*
 * Replacement server for the app's absent backend (JDK only): the in-memory state, seeded from
 * one data file (stubs/server/seed.json), and the helpers every API area shares (reply envelopes,
 * paging, look-ups, users and their auth tokens).
 */
package com.obsavio.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class State {

	final Map<String, Object> seed;
	private final Map<String, Integer> counters = new HashMap<String, Integer>();
	/** Codes sent by "SMS", by mobile number. */
	final Map<String, String> codes = new HashMap<String, String>();
	/** Tokens of users who logged out (until they log in again). */
	final Set<String> loggedOut = new HashSet<String>();
	/** Uploaded files by name, served under /uploads/. */
	final Map<String, byte[]> uploads = new HashMap<String, byte[]>();

	State(String seedPath) throws IOException {
		String text = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8);
		seed = Json.cast(times(Json.parse(text)));
		for (Map<String, Object> u : list("users")) {
			if (u.get("_password") == null) {
				u.put("_password", md5(String.valueOf(u.remove("password"))));
			}
		}
	}

	/** Seed times are written relative to the start: "now", "now-2d", "now+3h", "now-30m" (seconds). */
	private static Object times(Object v) {
		if (v instanceof Map) {
			for (Map.Entry<String, Object> e : Json.cast(v).entrySet()) {
				e.setValue(times(e.getValue()));
			}
		} else if (v instanceof List) {
			@SuppressWarnings("unchecked")
			List<Object> list = (List<Object>) v;
			for (int i = 0; i < list.size(); i++) {
				list.set(i, times(list.get(i)));
			}
		} else if (v instanceof String && ((String) v).matches("now([+-]\\d+[dhm])?")) {
			String s = (String) v;
			long t = now();
			if (s.length() > 3) {
				long n = Long.parseLong(s.substring(3, s.length() - 1));
				char unit = s.charAt(s.length() - 1);
				t += n * (unit == 'd' ? 86400 : unit == 'h' ? 3600 : 60);
			}
			return String.valueOf(t);
		}
		return v;
	}

	// ---- collections ----

	@SuppressWarnings("unchecked")
	List<Map<String, Object>> list(String name) {
		Object v = seed.get(name);
		if (v == null) {
			v = new ArrayList<Object>();
			seed.put(name, v);
		}
		return (List<Map<String, Object>>) v;
	}

	Map<String, Object> find(String name, String key, Object value) {
		for (Map<String, Object> m : list(name)) {
			if (value != null && String.valueOf(value).equals(s(m, key))) {
				return m;
			}
		}
		return null;
	}

	List<Map<String, Object>> where(String name, String key, Object value) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> m : list(name)) {
			if (String.valueOf(value).equals(s(m, key))) {
				out.add(m);
			}
		}
		return out;
	}

	/** A new id for the collection: one above the highest id it holds or handed out. */
	String nextId(String name, String key) {
		Integer last = counters.get(name);
		int max = last == null ? 0 : last.intValue();
		for (Map<String, Object> m : list(name)) {
			try {
				max = Math.max(max, Integer.parseInt(s(m, key)));
			} catch (NumberFormatException e) {
				// ids that are not numbers take no part
			}
		}
		counters.put(name, max + 1);
		return String.valueOf(max + 1);
	}

	static String s(Map<String, Object> m, String key) {
		Object v = m == null ? null : m.get(key);
		if (v instanceof Double && ((Double) v).doubleValue() == Math.floor((Double) v)) {
			return String.valueOf(((Double) v).longValue());
		}
		return v == null ? "" : v.toString();
	}

	static int n(Map<String, Object> m, String key) {
		try {
			return (int) Double.parseDouble(s(m, key));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	static Map<String, Object> map(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		for (int i = 0; i + 1 < kv.length; i += 2) {
			m.put((String) kv[i], kv[i + 1]);
		}
		return m;
	}

	static Map<String, Object> cast(Object o) {
		return Json.cast(o);
	}

	static Map<String, Object> copy(Map<String, Object> m) {
		return new LinkedHashMap<String, Object>(m);
	}

	static long now() {
		return System.currentTimeMillis() / 1000;
	}

	static String md5(String text) {
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : d) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	// ---- reply envelopes ----

	/** The union envelope: every success test the app's callers use passes on it. */
	static Map<String, Object> ok(Object data, String message) {
		return map("result", 1, "state", true, "code", 0, "message", message, "data", data);
	}

	static Map<String, Object> ok(Object data) {
		return ok(data, "ok");
	}

	static Map<String, Object> fail(int code, String message) {
		return map("result", 0, "state", false, "code", code, "message", message);
	}

	/** A failure whose data carries the message, for the callers that read data.message. */
	static Map<String, Object> failData(int code, String message) {
		Map<String, Object> m = fail(code, message);
		m.put("data", map("message", message));
		return m;
	}

	/** Page (1-based) of items, with the paging fields of ListResultNew, MultiResult1 and ListResultMusic. */
	static Map<String, Object> page(List<? extends Object> items, int page, int size) {
		page = Math.max(1, page);
		size = size <= 0 ? 10 : size;
		return slice(items, (page - 1) * size, size, page);
	}

	/** Offset paging (curNum = offset, pageNum = count), as the invitation calls send it. */
	static Map<String, Object> offset(List<? extends Object> items, int cur, int count) {
		count = count <= 0 ? 10 : count;
		return slice(items, Math.max(0, cur), count, Math.max(0, cur) / count + 1);
	}

	private static Map<String, Object> slice(List<? extends Object> items, int from, int size, int page) {
		List<Object> part = new ArrayList<Object>();
		for (int i = from; i < items.size() && i < from + size; i++) {
			part.add(items.get(i));
		}
		int total = items.size();
		int pages = (total + size - 1) / size;
		Map<String, Object> m = ok(part);
		m.put("totalPage", pages);
		m.put("total", total);
		m.put("size", size);
		m.put("nowpage", page);
		m.put("ext", total);
		m.put("page", map("curNum", from, "pageNum", part.size()));
		return m;
	}

	/** The same page as MultiResult/MultiResult1 read it: data {lists, message}. */
	static Map<String, Object> pageLists(List<? extends Object> items, int page, int size) {
		Map<String, Object> m = page(items, page, size);
		m.put("data", map("lists", m.get("data"), "message", "ok"));
		m.put("page", m.get("nowpage"));
		return m;
	}

	// ---- users ----

	/** The auth token of a user: URL-safe Base64 of username and _password, as SecTool writes it. */
	static String token(Map<String, Object> user) {
		return encode(s(user, "username"), s(user, "_password"));
	}

	static String encode(String... fields) {
		return Base64.getUrlEncoder().withoutPadding().encodeToString(
				String.join("\n", fields).getBytes(StandardCharsets.UTF_8));
	}

	/** The fields SecTool.encode2/encodeSecure joined; an empty array when the text is no such value. */
	static String[] decode(String value) {
		try {
			String s = value.trim().replace('+', '-').replace('/', '_');
			while (s.endsWith("=")) {
				s = s.substring(0, s.length() - 1);
			}
			return new String(Base64.getUrlDecoder().decode(s), StandardCharsets.UTF_8).split("\n", -1);
		} catch (IllegalArgumentException e) {
			return new String[0];
		}
	}

	/** The user an auth token names, or null when it names none (or that login ended). */
	Map<String, Object> userForToken(String auth) {
		if (auth == null || auth.length() == 0 || loggedOut.contains(auth)) {
			return null;
		}
		String[] f = decode(auth);
		if (f.length < 2) {
			return null;
		}
		Map<String, Object> u = find("users", "username", f[0]);
		return u != null && s(u, "_password").equals(f[1]) ? u : null;
	}

	/** A user by login name or mobile. */
	Map<String, Object> account(String name) {
		Map<String, Object> u = find("users", "username", name);
		return u != null ? u : find("users", "mobile", name);
	}

	/** What the app reads as UserInfo; the experience is the points ever earned, a level for each 200. */
	static Map<String, Object> userInfo(Map<String, Object> u) {
		Map<String, Object> m = map("userid", s(u, "userid"), "username", s(u, "username"),
				"_password", s(u, "_password"), "nickname", s(u, "nickname"), "mobile", s(u, "mobile"),
				"mobile_checked", s(u, "mobile").length() > 0 ? "1" : "0", "isMobile_checked", s(u, "mobile").length() > 0,
				"avatar", s(u, "avatar"),
				"avatar_url", s(u, "avatar"), "party_name", s(u, "party_name"), "sex", s(u, "sex"),
				"email", s(u, "email"), "regdate", s(u, "regdate"), "auth", token(u),
				"exp_value", n(u, "points_total"), "exp_level", 1 + n(u, "points_total") / 200);
		m.put("mymoney", java.util.Collections.singletonList(map("fu_uid", s(u, "userid"),
				"fum_gold", s(u, "points"), "fum_gold_total", s(u, "points_total"))));
		return m;
	}

	/** The short user card that lists carry (user_info). */
	Map<String, Object> userCard(String userid) {
		Map<String, Object> u = find("users", "userid", userid);
		if (u == null) {
			return null;
		}
		return map("userid", userid, "username", s(u, "username"), "nickname", s(u, "nickname"),
				"avatar", s(u, "avatar"));
	}

	/** Adds points to a user and writes the ledger line. */
	void addPoints(Map<String, Object> u, int amount, String action, String actionName) {
		u.put("points", n(u, "points") + amount);
		if (amount > 0) {
			u.put("points_total", n(u, "points_total") + amount);
		}
		list("jifen").add(0, map("fumr_id", nextId("jifen", "fumr_id"), "fu_uid", s(u, "userid"),
				"fumr_action", action, "fumr_number", String.valueOf(amount),
				"fumr_time", String.valueOf(now()), "action_name", actionName));
	}
}
