/*
 * Replacement server for the app's absent backend (JDK only): invitations ("yueba"),
 * /api/activity/.. and /api/apply/.. (list with filters, categories, ads, detail, comments,
 * publish as multipart with images, sign-up, the organiser's review, cancel/delete, mine).
 * An invitation's status follows its times: 25 not started, 5 sign-up open, 30 sign-up over,
 * 10 under way, 15 over; 20 cancelled is kept as set.
 */
package com.obsavio.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class YuebaApi {

	static Object handle(State st, Request r, String p) {
		String path = p.substring(5);
		switch (path) {
		case "activity/category":
			return State.ok(st.list("yue_categories"));
		case "activity/adv":
			return State.ok(st.list("yue_ads"));
		case "activity/list":
		case "activity/business": {
			List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> a : visible(st)) {
				if (path.equals("activity/list") || State.s(a, "businessId").equals(r.str("businessId"))) {
					items.add(a);
				}
			}
			return listOf(st, r, items);
		}
		case "activity/detail": {
			Map<String, Object> a = activity(st, r.str("activityId"));
			if (a == null) {
				return State.fail(1, "邀约不存在");
			}
			a.put("views", State.n(a, "views") + 1);
			return State.ok(out(st, a, r.user));
		}
		case "activity/comments": {
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> c : ContentApi.newest(st.where("yue_comments", "activity_Id", r.str("activityId")), "comment_time")) {
				Map<String, Object> o = State.copy(c);
				o.put("user_info", st.userCard(State.s(c, "uid")));
				list.add(o);
			}
			return State.offset(list, r.num("curNum", 0), r.num("pageNum", 10));
		}
		default:
			break;
		}
		if (r.user == null) {
			return AccountApi.needLogin(r);
		}
		Map<String, Object> u = r.user;
		String uid = State.s(u, "userid");
		switch (path) {
		case "activity/comment": {
			if (activity(st, r.str("activityId")) == null) {
				return State.fail(1, "邀约不存在");
			}
			if (!r.has("comment")) {
				return State.fail(1, "评论内容不能为空");
			}
			st.list("yue_comments").add(State.map("id", st.nextId("yue_comments", "id"), "activity_Id", r.str("activityId"),
					"uid", uid, "content", r.str("comment"), "comment_time", String.valueOf(State.now()),
					"comment_status", "1", "status", "1"));
			return State.ok(null, "评论成功");
		}
		case "activity/myorganization":
			return listOf(st, r, mine(st, "uid", uid));
		case "activity/myapply": {
			List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> ap : st.where("applies", "uid", uid)) {
				Map<String, Object> a = activity(st, State.s(ap, "activityId"));
				if (a != null) {
					items.add(a);
				}
			}
			return listOf(st, r, items);
		}
		case "activity/tolaunch":
			return launch(st, r, u);
		case "activity/cancel":
		case "activity/delit": {
			Map<String, Object> a = activity(st, r.str("activityId"));
			if (a == null) {
				return State.fail(1, "邀约不存在");
			}
			if (!State.s(a, "uid").equals(uid)) {
				return State.fail(1, "只能操作自己发起的邀约");
			}
			a.put(path.equals("activity/cancel") ? "status" : "deleted", path.equals("activity/cancel") ? "20" : "1");
			return State.ok(null, path.equals("activity/cancel") ? "邀约已取消" : "邀约已删除");
		}
		case "apply/submit": {
			Map<String, Object> a = activity(st, r.str("activityId"));
			if (a == null) {
				return State.fail(1, "邀约不存在");
			}
			if (!status(a).equals("5")) {
				return State.fail(1, "当前不在报名时间内");
			}
			if (State.s(a, "uid").equals(uid)) {
				return State.fail(1, "不能报名自己发起的邀约");
			}
			if (applyOf(st, a, uid) != null) {
				return State.fail(1, "您已报名");
			}
			if (!r.has("username") || !r.str("phone").matches("1\\d{10}")) {
				return State.fail(1, "请填写姓名和正确的手机号");
			}
			st.list("applies").add(State.map("id", st.nextId("applies", "id"), "activityId", State.s(a, "id"),
					"uid", uid, "username", r.str("username"), "phone", r.str("phone"),
					"number", Math.max(1, r.num("number", 1)), "status", "0", "createtime", String.valueOf(State.now())));
			return State.ok(null, "报名成功，请等待审核");
		}
		case "apply/list": {
			Map<String, Object> a = activity(st, r.str("activityId"));
			if (a == null || !State.s(a, "uid").equals(uid)) {
				return State.fail(1, "只有发起人可以审核");
			}
			List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> ap : ContentApi.newest(st.where("applies", "activityId", State.s(a, "id")), "createtime")) {
				if (r.str("status").equals("3") || !r.has("status") || State.s(ap, "status").equals(r.str("status"))) {
					items.add(ap);
				}
			}
			return State.offset(items, r.num("curNum", 0), r.num("pageNum", 10));
		}
		case "apply/deal": {
			Map<String, Object> ap = st.find("applies", "id", r.str("applyId"));
			Map<String, Object> a = ap == null ? null : activity(st, State.s(ap, "activityId"));
			if (a == null || !State.s(a, "uid").equals(uid)) {
				return State.fail(1, "只有发起人可以审核");
			}
			ap.put("status", r.str("action").equals("1") ? "1" : "2");
			ap.put("remark", r.str("remark"));
			return State.ok(null, r.str("action").equals("1") ? "审核通过" : "已拒绝");
		}
		default:
			return null;
		}
	}

	private static Map<String, Object> activity(State st, String id) {
		Map<String, Object> a = st.find("activities", "id", id);
		return a == null || State.s(a, "deleted").equals("1") ? null : a;
	}

	private static List<Map<String, Object>> visible(State st) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> a : st.list("activities")) {
			if (!State.s(a, "deleted").equals("1") && !State.s(a, "allVisible").equals("0")) {
				out.add(a);
			}
		}
		return out;
	}

	private static List<Map<String, Object>> mine(State st, String key, String uid) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> a : st.where("activities", key, uid)) {
			if (!State.s(a, "deleted").equals("1")) {
				out.add(a);
			}
		}
		return out;
	}

	/** Filters by cid (category, 0 = all) and status (0 = all), sorts (2 = most applied, else newest), pages by offset. */
	private static Object listOf(State st, Request r, List<Map<String, Object>> items) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> a : ContentApi.newest(items, "createtime")) {
			if ((r.num("cid", 0) == 0 || State.s(a, "categoryid").equals(r.str("cid")))
					&& (r.num("status", 0) == 0 || status(a).equals(r.str("status")))) {
				out.add(out(st, a, r.user));
			}
		}
		return State.offset(r.str("sort").equals("2") ? ContentApi.newest(out, "applyNum") : out, r.num("curNum", 0), r.num("pageNum", 10));
	}

	static String status(Map<String, Object> a) {
		String kept = State.s(a, "status");
		if (kept.equals("20") || kept.equals("40") || kept.equals("45")) {
			return kept;
		}
		long t = State.now();
		if (t < State.n(a, "applyStartTime")) {
			return "25";
		}
		if (t <= State.n(a, "applyEndTime")) {
			return "5";
		}
		if (t < State.n(a, "activityStartTime")) {
			return "30";
		}
		return t <= State.n(a, "activityEndTime") ? "10" : "15";
	}

	private static Map<String, Object> applyOf(State st, Map<String, Object> a, String uid) {
		for (Map<String, Object> ap : st.where("applies", "activityId", State.s(a, "id"))) {
			if (State.s(ap, "uid").equals(uid)) {
				return ap;
			}
		}
		return null;
	}

	/** An invitation as the app reads it (YaoYueStruct), seen by the given user. */
	private static Map<String, Object> out(State st, Map<String, Object> a, Map<String, Object> viewer) {
		Map<String, Object> o = State.copy(a);
		Map<String, Object> owner = st.find("users", "userid", State.s(a, "uid"));
		o.put("status", status(a));
		o.put("username", State.s(owner, "username"));
		o.put("user_info", st.userCard(State.s(a, "uid")));
		int people = 0;
		for (Map<String, Object> ap : st.where("applies", "activityId", State.s(a, "id"))) {
			if (!State.s(ap, "status").equals("2")) {
				people += Math.max(1, State.n(ap, "number"));
			}
		}
		o.put("applyNum", String.valueOf(people));
		o.put("extend", String.valueOf(people));
		o.put("comment", String.valueOf(st.where("yue_comments", "activity_Id", State.s(a, "id")).size()));
		Map<String, Object> mine = viewer == null ? null : applyOf(st, a, State.s(viewer, "userid"));
		o.put("applyStatus", mine == null ? "" : State.s(mine, "status"));
		return o;
	}

	private static Object launch(State st, Request r, Map<String, Object> u) {
		if (!r.has("title") || !r.has("categoryId") || !r.has("activityStartTime")) {
			return State.fail(1, "请填写完整的邀约信息");
		}
		if (r.num("applyStartTime", 0) > r.num("applyEndTime", 0) || r.num("activityStartTime", 0) > r.num("activityEndTime", 0)) {
			return State.fail(1, "开始时间不能晚于结束时间");
		}
		List<Object> images = new ArrayList<Object>();
		for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
			images.add(SystemApi.store(st, r, r.fileNames.get(f.getKey()), f.getValue()));
		}
		String id = st.nextId("activities", "id");
		st.list("activities").add(State.map("id", id, "title", r.str("title"), "detail", r.str("detail"),
				"address", r.str("address"), "images", images, "uid", State.s(u, "userid"),
				"categoryid", r.str("categoryId"), "businessId", r.str("businessId"), "businessName", r.str("businessName"),
				"applyStartTime", r.str("applyStartTime"), "applyEndTime", r.str("applyEndTime"),
				"activityStartTime", r.str("activityStartTime"), "activityEndTime", r.str("activityEndTime"),
				"allVisible", r.has("allVisible") ? r.str("allVisible") : "1", "createtime", String.valueOf(State.now()),
				"views", 0, "shareUrl", r.origin() + "/yue/share/" + id + ".html"));
		return State.ok(State.map("id", id), "邀约发布成功");
	}
}
