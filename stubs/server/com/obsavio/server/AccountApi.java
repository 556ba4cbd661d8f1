/*
 * Replacement server for the app's absent backend (JDK only): the user centre, /api/2/..
 * (login, register with an SMS code, logout, profile, avatar upload, password change/forget, mobile certify,
 * third-party open platform get/register/bind/my/unbind, addresses, districts) and the points
 * ledger /api/jifen/ls and /api/jifen/change.
 */
package com.obsavio.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

class AccountApi {

	private static final Random RANDOM = new Random();

	/** What a call that needs a login answers without one: 20004, which the app shows as "logged in elsewhere". */
	static Map<String, Object> needLogin(Request r) {
		Map<String, Object> m = State.fail(20004, r.badAuth ? "您的账号已在其他地方登录，请重新登录" : "请先登录");
		m.put("result", 20004);
		return m;
	}

	static Object handle(State st, Request r, String p) {
		if (p.startsWith("/api/jifen/")) {
			return jifen(st, r, p.substring(11));
		}
		String path = p.substring(7);
		if (path.startsWith("district/children/") || path.startsWith("district/detail/")) {
			String id = path.substring(path.lastIndexOf('/') + 1);
			if (path.startsWith("district/detail/")) {
				Map<String, Object> d = st.find("districts", "id", id);
				return d == null ? State.fail(1, "地区不存在") : State.ok(d);
			}
			return State.ok(st.where("districts", "parent_id", id));
		}
		switch (path) {
		case "login":
			return login(st, r);
		case "register":
			return register(st, r);
		case "register/getcode": {
			String mobile = r.has("mobile") ? r.str("mobile") : r.str("phone");
			String more = r.has("isContinue") ? r.str("isContinue") : r.str("continue");
			if (!mobile.matches("1\\d{10}")) {
				return State.fail(1, "手机号码格式不正确");
			}
			if (st.account(mobile) != null && (r.str("typeState").equals("change") || !more.equalsIgnoreCase("yes"))) {
				return State.fail(20303, "该手机号已注册");
			}
			return State.ok(null, "验证码已发送：" + sendCode(st, mobile));
		}
		case "register/license": {
			// LicenseTask hands result on as the code and its handler shows the text on 0
			Map<String, Object> m = State.ok(State.s(State.cast(st.seed.get("app")), "license"));
			m.put("result", 0);
			return m;
		}
		case "forgetpassword/getcode": {
			Map<String, Object> u = st.account(r.str("username"));
			if (u == null || State.s(u, "mobile").length() == 0) {
				return State.fail(1, "用户不存在");
			}
			return State.ok(null, "验证码已发送至" + State.s(u, "mobile") + "：" + sendCode(st, State.s(u, "mobile")));
		}
		case "forgetpassword": {
			String[] f = State.decode(r.str("change"));
			Map<String, Object> u = f.length < 3 ? null : st.account(f[0]);
			if (u == null) {
				return State.fail(1, "用户不存在");
			}
			if (!f[1].equals(f[2]) || f[1].length() == 0) {
				return State.fail(1, "两次密码输入不一致");
			}
			if (!checkCode(st, State.s(u, "mobile"), r.str("code"))) {
				return State.fail(20301, "验证码错误");
			}
			u.put("_password", State.md5(f[1]));
			return State.ok(null, "密码已重置，请重新登录");
		}
		case "openplatform/get": {
			Map<String, Object> b = binding(st, r.str("platform"), r.str("openid"));
			if (b == null) {
				return State.fail(20919, "请先绑定手机号");
			}
			Map<String, Object> u = st.find("users", "userid", State.s(b, "userid"));
			st.loggedOut.remove(State.token(u));
			return State.ok(State.userInfo(u), "登录成功");
		}
		case "openplatform/register":
			return openRegister(st, r);
		default:
			break;
		}
		if (r.user == null) {
			return needLogin(r);
		}
		Map<String, Object> u = r.user;
		switch (path) {
		case "logout":
			st.loggedOut.add(State.token(u));
			return State.ok(null, "已退出登录");
		case "profile/index":
			return State.ok(State.userInfo(u));
		case "profile/edit":
			if (r.has("p_u_str")) {
				String[] f = State.decode(r.str("p_u_str"));
				if (f.length < 2 || !f[0].equals(r.str("party_name")) || !f[1].equals(State.s(u, "_password"))) {
					return State.fail(1, "校验失败");
				}
				u.put("party_name", r.str("party_name"));
			}
			if (r.has("nickname")) {
				u.put("nickname", r.str("nickname"));
			}
			return State.ok("修改成功", "修改成功");
		case "profile/avatar": {
			if (r.files.isEmpty()) {
				return State.fail(1, "没有上传的文件");
			}
			String name = r.files.keySet().iterator().next();
			u.put("avatar", SystemApi.store(st, r, r.fileNames.get(name), r.files.get(name)));
			return State.ok(State.map("avatar_url", State.s(u, "avatar")), "头像已更新");
		}
		case "profile/changePassword":
			if (!r.has("password")) {
				return State.fail(1, "密码不能为空");
			}
			u.put("_password", State.md5(r.str("password")));
			return State.ok("密码已修改，请重新登录", "密码已修改，请重新登录");
		case "certify/mobile": {
			String[] f = State.decode(r.str("certify"));
			String mobile = f.length > 0 ? f[0] : r.str("mobile");
			if (f.length < 2 || !State.md5(f[1]).equals(State.s(u, "_password"))) {
				return State.fail(1, "密码错误");
			}
			Map<String, Object> other = st.account(mobile);
			if (other != null && other != u) {
				return State.fail(20303, "该手机号已注册");
			}
			if (!checkCode(st, mobile, r.str("code"))) {
				return State.fail(20301, "验证码错误");
			}
			u.put("mobile", mobile);
			return State.ok(State.userInfo(u), "手机号已绑定");
		}
		case "openplatform/bind": {
			Map<String, Object> b = binding(st, r.str("platform"), r.str("openid"));
			if (b != null && !State.s(b, "userid").equals(State.s(u, "userid"))) {
				return State.fail(1, "该第三方账号已绑定其他用户");
			}
			bind(st, u, r);
			return State.ok(State.userInfo(u), "绑定成功");
		}
		case "openplatform/my":
			return State.ok(st.where("bindings", "userid", State.s(u, "userid")));
		case "openplatform/unbind": {
			Map<String, Object> b = binding(st, r.str("platform"), r.str("openid"));
			if (b == null || !State.s(b, "userid").equals(State.s(u, "userid"))) {
				return State.fail(1, "未绑定该账号");
			}
			st.list("bindings").remove(b);
			return State.ok(null, "解绑成功");
		}
		case "address/ls":
			return State.ok(addresses(st, u));
		case "address/add":
		case "address/edit":
			return saveAddress(st, r, u, path.equals("address/edit"));
		case "address/delete": {
			Map<String, Object> a = st.find("addresses", "id", r.str("id"));
			if (a == null || !State.s(a, "userid").equals(State.s(u, "userid"))) {
				return State.fail(1, "地址不存在");
			}
			st.list("addresses").remove(a);
			return State.ok(null, "删除成功");
		}
		default:
			return null;
		}
	}

	private static Object login(State st, Request r) {
		String[] f = State.decode(r.str("auth"));
		Map<String, Object> u = f.length < 2 ? null : st.account(f[0]);
		if (u == null || !State.md5(f[1]).equals(State.s(u, "_password"))) {
			return State.fail(20201, "用户名或密码错误");
		}
		st.loggedOut.remove(State.token(u));
		return State.ok(State.userInfo(u), "登录成功");
	}

	private static Object register(State st, Request r) {
		String[] f = State.decode(r.str("auth"));
		String mobile = r.has("mobile") ? r.str("mobile") : r.str("phone");
		if (f.length < 3 || f[1].length() == 0) {
			return State.fail(1, "密码不能为空");
		}
		if (!f[1].equals(f[2])) {
			return State.fail(1, "两次密码输入不一致");
		}
		if (st.account(mobile) != null || st.account(f[0]) != null) {
			return State.fail(20303, "该手机号已注册");
		}
		if (!checkCode(st, mobile, r.str("code"))) {
			return State.fail(20301, "验证码错误");
		}
		Map<String, Object> u = newUser(st, mobile, State.md5(f[1]), "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
		return State.ok(State.userInfo(u), "注册成功");
	}

	private static Map<String, Object> newUser(State st, String mobile, String passwordMd5, String nickname) {
		Map<String, Object> u = State.map("userid", st.nextId("users", "userid"), "username", mobile,
				"_password", passwordMd5, "nickname", nickname, "mobile", mobile, "avatar", "",
				"points", 0, "points_total", 0, "regdate", String.valueOf(State.now()));
		st.list("users").add(u);
		return u;
	}

	private static Object openRegister(State st, Request r) {
		String mobile = r.str("mobile");
		if (!checkCode(st, mobile, r.str("code"))) {
			return State.fail(20301, "验证码错误");
		}
		Map<String, Object> b = binding(st, r.str("platform"), r.str("openid"));
		if (b != null) {
			return State.fail(1, "该第三方账号已绑定其他用户");
		}
		Map<String, Object> u = st.account(mobile);
		if (u == null) {
			Map<String, Object> data = r.params.get("data") instanceof Map ? State.cast(r.params.get("data")) : State.map();
			String nick = State.s(data, "nickname").length() > 0 ? State.s(data, "nickname") : r.str("platform") + "用户";
			u = newUser(st, mobile, State.md5(Long.toHexString(RANDOM.nextLong())), nick);
		}
		bind(st, u, r);
		return State.ok(State.userInfo(u), "绑定成功");
	}

	private static Map<String, Object> binding(State st, String platform, String openid) {
		for (Map<String, Object> b : st.where("bindings", "openid", openid)) {
			if (State.s(b, "platform").equalsIgnoreCase(platform)) {
				return b;
			}
		}
		return null;
	}

	private static void bind(State st, Map<String, Object> u, Request r) {
		Map<String, Object> b = binding(st, r.str("platform"), r.str("openid"));
		if (b == null) {
			b = State.map("id", st.nextId("bindings", "id"), "userid", State.s(u, "userid"),
					"platform", r.str("platform"), "openid", r.str("openid"),
					"created_at", String.valueOf(State.now()));
			st.list("bindings").add(b);
		}
		b.put("access_token", r.str("access_token"));
		b.put("expires_time", r.str("expires"));
		b.put("modified_at", String.valueOf(State.now()));
	}

	private static String sendCode(State st, String mobile) {
		String code = String.valueOf(100000 + RANDOM.nextInt(900000));
		st.codes.put(mobile, code);
		return code;
	}

	private static boolean checkCode(State st, String mobile, String code) {
		if (code.length() > 0 && code.equals(st.codes.get(mobile))) {
			st.codes.remove(mobile);
			return true;
		}
		return false;
	}

	private static List<Map<String, Object>> addresses(State st, Map<String, Object> u) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> a : st.where("addresses", "userid", State.s(u, "userid"))) {
			Map<String, Object> o = State.copy(a);
			o.put("is_default", "1".equals(State.s(a, "is_default")) || "true".equals(State.s(a, "is_default")));
			out.add(o);
		}
		return out;
	}

	private static Object saveAddress(State st, Request r, Map<String, Object> u, boolean edit) {
		Map<String, Object> a;
		if (edit) {
			a = st.find("addresses", "id", r.str("id"));
			if (a == null || !State.s(a, "userid").equals(State.s(u, "userid"))) {
				return State.fail(1, "地址不存在");
			}
		} else {
			a = State.map("id", st.nextId("addresses", "id"), "userid", State.s(u, "userid"),
					"created_at", String.valueOf(State.now()));
		}
		if (!r.has("name") || !r.has("mobile") || !r.has("address")) {
			return State.fail(1, "请填写完整的收货信息");
		}
		// districtid is the county; its parents give the city and the province
		List<String> ids = new ArrayList<String>();
		StringBuilder base = new StringBuilder();
		for (Map<String, Object> d = st.find("districts", "id", r.str("districtid")); d != null;
				d = st.find("districts", "id", State.s(d, "parent_id"))) {
			ids.add(0, State.s(d, "id"));
			base.insert(0, State.s(d, "area_name") + " ");
		}
		if (ids.isEmpty()) {
			return State.fail(1, "请选择所在地区");
		}
		a.put("province_id", ids.get(0));
		a.put("city_id", ids.size() > 1 ? ids.get(1) : "");
		a.put("area_id", ids.get(ids.size() - 1));
		a.put("address_base", base.toString().trim());
		a.put("name", r.str("name"));
		a.put("mobile", r.str("mobile"));
		a.put("address", r.str("address"));
		a.put("postcode", r.str("postcode"));
		boolean def = r.str("is_default").equals("1") || r.str("is_default").equals("true");
		if (def) {
			for (Map<String, Object> o : st.where("addresses", "userid", State.s(u, "userid"))) {
				o.put("is_default", "0");
			}
		}
		a.put("is_default", def ? "1" : "0");
		a.put("modified_at", String.valueOf(State.now()));
		if (!edit) {
			st.list("addresses").add(a);
		}
		Map<String, Object> out = State.copy(a);
		out.put("is_default", def);
		return State.ok(out, edit ? "修改成功" : "添加成功");
	}

	private static Object jifen(State st, Request r, String what) {
		if (r.user == null) {
			return needLogin(r);
		}
		Map<String, Object> u = r.user;
		if (what.equals("ls")) {
			return State.page(st.where("jifen", "fu_uid", State.s(u, "userid")), r.num("page", 1), r.num("pagesize", 10));
		}
		if (what.equals("change")) {
			String key = r.str("action") + ":" + r.str("key");
			boolean first = true;
			for (Map<String, Object> j : st.where("jifen", "fu_uid", State.s(u, "userid"))) {
				first = first && !key.equals(State.s(j, "key"));
			}
			String msg = "已获得过该分享积分";
			if (first) {
				int points = State.n(State.cast(st.seed.get("app")), "share_points");
				st.addPoints(u, points, r.str("action"), "分享");
				st.list("jifen").get(0).put("key", key);
				msg = "分享成功，获得" + points + "积分";
			}
			return State.ok(State.map("fu_uid", State.s(u, "userid"), "fum_gold", State.s(u, "points"),
					"fum_gold_total", State.s(u, "points_total")), msg);
		}
		return null;
	}
}
