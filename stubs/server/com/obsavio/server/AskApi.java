/*
 * Replacement server for the app's absent backend (JDK only): questions ("zangxun"),
 * /api/question/.. (categories, list per category or recommended, mine, participated, detail
 * with answers, publish with uploaded images, answer, delete, image upload).
 */
package com.obsavio.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class AskApi {

	static Object handle(State st, Request r, String p) {
		String path = p.substring(5);
		switch (path) {
		case "question/category":
			return State.ok(st.list("ask_categories"));
		case "question/list": {
			String cat = r.has("category_id") ? r.str("category_id") : r.str("catid");
			List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> q : live(st)) {
				if ((cat.length() == 0 || cat.equals("0") || State.s(q, "category_id").equals(cat))
						&& (!r.str("is_recommend").equals("true") || State.n(q, "is_recommend") == 1)) {
					items.add(q);
				}
			}
			return page(st, r, items);
		}
		case "question/detail": {
			Map<String, Object> q = question(st, r.has("id") ? r.str("id") : r.str("question_id"));
			if (q == null) {
				return State.fail(1, "问题不存在");
			}
			q.put("view_count", State.n(q, "view_count") + 1);
			Map<String, Object> o = out(st, q, r);
			List<Map<String, Object>> answers = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> a : st.where("answers", "question_id", State.s(q, "id"))) {
				Map<String, Object> ao = State.copy(a);
				ao.put("user_info", st.userCard(State.s(a, "uid")));
				answers.add(ao);
			}
			o.put("answers", answers);
			return State.ok(o);
		}
		default:
			break;
		}
		if (r.user == null) {
			return AccountApi.needLogin(r);
		}
		String uid = State.s(r.user, "userid");
		switch (path) {
		case "question/upload": {
			if (r.files.isEmpty()) {
				return State.fail(1, "没有上传的图片");
			}
			String name = r.files.keySet().iterator().next();
			String url = SystemApi.store(st, r, r.fileNames.get(name), r.files.get(name));
			String id = st.nextId("attachments", "attach_id");
			st.list("attachments").add(State.map("attach_id", id, "url", url, "uid", uid));
			return State.ok(State.map("attach_id", id, "thumb", url, "attach_access_key", State.md5(url)), "上传成功");
		}
		case "question/publish": {
			if (!r.has("title")) {
				return State.fail(1, "请填写问题标题");
			}
			List<Object> images = new ArrayList<Object>();
			for (String id : r.str("attach_ids").replaceAll("[\\[\\]\"]", "").split("[,\\s]+")) {
				Map<String, Object> at = st.find("attachments", "attach_id", id);
				if (at != null) {
					images.add(State.map("url", State.s(at, "url"), "alt", r.str("title")));
				}
			}
			String id = st.nextId("questions", "id");
			st.list("questions").add(State.map("id", id, "title", r.str("title"), "detail", r.str("detail"),
					"published_uid", uid, "category_id", r.has("category_id") ? r.str("category_id") : r.str("catid"),
					"add_time", String.valueOf(State.now()), "update_time", String.valueOf(State.now()),
					"is_recommend", 0, "view_count", 0, "topics", images,
					"app_big_image", images.isEmpty() ? "" : State.s(State.cast(images.get(0)), "url")));
			return State.ok(id, "发布成功");
		}
		case "question/answer": {
			Map<String, Object> q = question(st, r.has("question_id") ? r.str("question_id") : r.str("id"));
			String text = r.has("content") ? r.str("content") : r.str("answer_content");
			if (q == null) {
				return State.fail(1, "问题不存在");
			}
			if (text.length() == 0) {
				return State.fail(1, "回答内容不能为空");
			}
			String id = st.nextId("answers", "answer_id");
			st.list("answers").add(State.map("answer_id", id, "question_id", State.s(q, "id"), "uid", uid,
					"answer_content", text, "add_time", String.valueOf(State.now()), "agree_count", 0, "against_count", 0));
			q.put("update_time", String.valueOf(State.now()));
			return State.ok(State.map("answer_id", id), "回答成功");
		}
		case "question/my":
			return page(st, r, byUser(st, uid));
		case "question/participated": {
			List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> q : live(st)) {
				for (Map<String, Object> a : st.where("answers", "question_id", State.s(q, "id"))) {
					if (State.s(a, "uid").equals(uid) && !items.contains(q)) {
						items.add(q);
					}
				}
			}
			return page(st, r, items);
		}
		case "question/delete": {
			Map<String, Object> q = question(st, r.str("id"));
			if (q == null || !State.s(q, "published_uid").equals(uid)) {
				return State.fail(1, "只能删除自己发布的问题");
			}
			q.put("deleted", "1");
			return State.ok("删除成功", "删除成功");
		}
		default:
			return null;
		}
	}

	private static Map<String, Object> question(State st, String id) {
		Map<String, Object> q = st.find("questions", "id", id);
		return q == null || State.s(q, "deleted").equals("1") ? null : q;
	}

	private static List<Map<String, Object>> live(State st) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> q : st.list("questions")) {
			if (!State.s(q, "deleted").equals("1")) {
				out.add(q);
			}
		}
		return out;
	}

	private static List<Map<String, Object>> byUser(State st, String uid) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> q : live(st)) {
			if (State.s(q, "published_uid").equals(uid)) {
				out.add(q);
			}
		}
		return out;
	}

	/** Newest first ("n", by last update) or most viewed ("h"), one page, as AskBean. */
	private static Object page(State st, Request r, List<Map<String, Object>> items) {
		List<Object> out = new ArrayList<Object>();
		for (Map<String, Object> q : ContentApi.newest(items, r.str("order").equals("h") ? "view_count" : "update_time")) {
			out.add(out(st, q, r));
		}
		return State.page(out, r.num("page", 1), r.num("pagesize", 10));
	}

	private static Map<String, Object> out(State st, Map<String, Object> q, Request r) {
		Map<String, Object> o = State.copy(q);
		o.put("answer_count", st.where("answers", "question_id", State.s(q, "id")).size());
		o.put("user_info", st.userCard(State.s(q, "published_uid")));
		o.put("category_info", st.find("ask_categories", "id", State.s(q, "category_id")));
		o.put("url", r.origin() + "/ask/" + State.s(q, "id") + ".html");
		return o;
	}
}
