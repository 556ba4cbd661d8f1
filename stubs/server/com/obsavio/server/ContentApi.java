/*
 * Replacement server for the app's absent backend (JDK only): the CMS, /mob.php?m=mobile&c=..&a=..
 * (splash poster, home sections, categories, content lists/detail/search, comments, zan,
 * favourites, bookmarks, announcements, messages, surveys, upgrade check, filter sub-menus).
 */
package com.obsavio.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class ContentApi {

	static Object handle(State st, Request r) {
		String c = r.queryParams.containsKey("c") ? r.queryParams.get("c") : "";
		String a = r.queryParams.containsKey("a") ? r.queryParams.get("a") : r.str("a");
		String key = c + "/" + a;
		if (a.equals("zan")) {
			return zan(st, r);
		}
		if (a.equals("submenu")) {
			return submenu(st, r);
		}
		if (a.equals("init") && c.length() == 0) {
			return State.ok(st.list("home"));
		}
		if (a.equals("lists") || a.equals("current")) {
			return lists(st, r, a.equals("current"));
		}
		switch (key) {
		case "showposter/newst": {
			Map<String, Object> poster = st.find("posters", "spaceid", r.str("spaceid"));
			if (poster == null) {
				return State.failData(1, "暂无广告");
			}
			return State.ok(State.map("lists", Collections.singletonList(poster)));
		}
		case "announce/init":
			return State.pageLists(newest(st.list("announces"), "addtime"), r.num("page", 1), r.num("pagesize", 10));
		case "announce/detail": {
			Map<String, Object> an = st.find("announces", "aid", r.str("aid"));
			return an == null ? State.fail(1, "公告不存在") : State.ok(an);
		}
		case "message/init": {
			if (r.user == null) {
				return AccountApi.needLogin(r);
			}
			List<Map<String, Object>> mine = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> m : st.list("messages")) {
				String to = State.s(m, "send_to_id");
				if (to.equals("0") || to.equals(State.s(r.user, "userid"))) {
					mine.add(m);
				}
			}
			return State.pageLists(newest(mine, "message_time"), r.num("page", 1), r.num("pagesize", 10));
		}
		case "message/detail": {
			if (r.user == null) {
				return AccountApi.needLogin(r);
			}
			Map<String, Object> m = st.find("messages", "messageid", r.str("messageid"));
			if (m == null) {
				return State.fail(1, "消息不存在");
			}
			m.put("status", "1");
			return State.ok(m);
		}
		case "member/addbookmark":
			return addBookmark(st, r);
		case "member/bookmark":
			return bookmark(st, r);
		case "member/addfavorite":
			return addFavorite(st, r);
		case "member/favorite":
			return favorite(st, r);
		case "index/category_index":
		case "index/category": {
			Map<String, Object> cat = st.find("categories", "catid", r.str("catid"));
			if (cat == null) {
				return State.failData(1, "栏目不存在");
			}
			int num = r.num("_ck_c_num", 20);
			List<Map<String, Object>> children = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> child : st.where("categories", "parentid", r.str("catid"))) {
				Map<String, Object> out = State.copy(child);
				List<Map<String, Object>> items = inCategory(st, State.s(child, "catid"), "n");
				out.put("lists", items.subList(0, Math.min(num, items.size())));
				children.add(out);
			}
			Map<String, Object> now = State.copy(cat);
			now.put("lists", inCategory(st, r.str("catid"), "n"));
			return State.ok(State.map("now", now, "children", children, "lists", children));
		}
		case "index/category_show": {
			Map<String, Object> cat = st.find("categories", "catid", r.str("catid"));
			if (cat == null) {
				return State.failData(1, "栏目不存在");
			}
			return State.ok(State.map("title", State.s(cat, "catname"), "style", State.s(cat, "style"),
					"keywords", State.s(cat, "catname"), "content", State.s(cat, "content"),
					"template", "page", "updatetime", State.s(cat, "updatetime")));
		}
		case "index/show":
			return show(st, r);
		case "search/init":
			return search(st, r);
		case "cditvcomment/init2":
			return comments(st, r);
		case "cditvcomment/post":
			return postComment(st, r);
		case "survey/init":
			return State.pageLists(inCategory(st, State.s(State.cast(st.seed.get("app")), "survey_catid"), r.str("order")),
					r.num("page", 1), r.num("pagesize", 10));
		case "index/checkUpgrade": {
			Map<String, Object> app = State.cast(st.seed.get("app"));
			boolean newer = State.n(app, "versioncode") > r.num("versioncode", 0);
			return State.ok(State.map("IsUpgrade", newer, "IsForce", false, "version", State.s(app, "version"),
					"description", State.s(app, "description"), "downurl", r.origin() + "/uploads/app.apk",
					"message", newer ? "发现新版本" : "当前已是最新版本"));
		}
		default:
			return null;
		}
	}

	/** Content of one category, by order "n" (newest), "h" (hits) or else list order. */
	static List<Map<String, Object>> inCategory(State st, String catid, String order) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> c : st.list("contents")) {
			if (catid.length() == 0 || State.s(c, "catid").equals(catid)) {
				out.add(c);
			}
		}
		return sort(out, order);
	}

	static List<Map<String, Object>> sort(List<Map<String, Object>> items, String order) {
		return newest(items, order.equals("h") ? "hits" : order.equals("n") || order.length() == 0 ? "inputtime" : "listorder");
	}

	/** Highest value of the field first. */
	static List<Map<String, Object>> newest(List<Map<String, Object>> items, String field) {
		final String f = field;
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>(items);
		Collections.sort(out, new Comparator<Map<String, Object>>() {
			@Override
			public int compare(Map<String, Object> x, Map<String, Object> y) {
				return Long.compare(State.n(y, f), State.n(x, f));
			}
		});
		return out;
	}

	/** The list page (AppConfig.indexListsPath / currentPath): filter "field:value|..." and is_slide. */
	private static Object lists(State st, Request r, boolean current) {
		String catid = current ? "" : r.str("catid");
		Map<String, Object> cat = st.find("categories", "catid", catid);
		if (!current && cat == null) {
			return State.fail(1, "栏目不存在");
		}
		List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
		String[] filters = r.str("filter").length() == 0 ? new String[0] : r.str("filter").split("\\|");
		for (Map<String, Object> c : inCategory(st, catid, r.has("order") ? r.str("order") : "n")) {
			boolean keep = !r.str("is_slide").equals("true") || State.s(c, "is_slide").equals("1");
			for (String f : filters) {
				String[] kv = f.split(":", 2);
				keep = keep && kv.length == 2 && State.s(c, kv[0]).equals(kv[1]);
			}
			if (keep) {
				items.add(c);
			}
		}
		int size = r.has("pagesize") ? r.num("pagesize", 10) : r.num("pageSize", 10);
		Map<String, Object> m = State.pageLists(items, r.num("page", 1), size);
		State.cast(m.get("data")).put("nowcat", cat);
		return m;
	}

	private static Object show(State st, Request r) {
		Map<String, Object> c = content(st, r.str("catid"), r.str("id"));
		if (c == null) {
			return State.fail(1, "内容不存在");
		}
		c.put("hits", State.n(c, "hits") + 1);
		Map<String, Object> out = State.copy(c);
		String key = State.s(c, "catid") + "-" + State.s(c, "id");
		Map<String, Object> fav = r.user == null ? null : favOf(st, r.user, State.s(c, "id"));
		out.put("ifinfavorite", fav == null ? 0 : State.n(fav, "id"));
		out.put("is_zan", r.user != null && zanned(st, r.user, key) ? 1 : 0);
		int[] votes = votes(st, key);
		out.put("zheng_per", String.valueOf(votes[0]));
		out.put("fan_per", String.valueOf(votes[1]));
		out.put("zan_num", st.where("zans", "key", key).size());
		List<Map<String, Object>> related = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> o : inCategory(st, State.s(c, "catid"), "n")) {
			if (o != c && related.size() < 4) {
				related.add(o);
			}
		}
		out.put("relation_lists", related);
		out.put("relation_num", related.size());
		List<Map<String, Object>> recent = commentsOf(st, key);
		out.put("comment_recent_num", recent.size());
		out.put("comment_recent_lists", recent.subList(0, Math.min(3, recent.size())));
		out.put("nowtime", String.valueOf(State.now()));
		if (c.containsKey("todayBillList")) {
			out.put("todayBillList", playBill(c));
		}
		return State.ok(out);
	}

	/** A channel's programmes of today, their times in milliseconds as the app compares them with server time. */
	private static List<Map<String, Object>> playBill(Map<String, Object> channel) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Object o : (List<?>) channel.get("todayBillList")) {
			Map<String, Object> bill = State.copy(State.cast(o));
			bill.put("start_time", State.n(bill, "start_time") * 1000L);
			bill.put("end_time", State.n(bill, "end_time") * 1000L);
			out.add(bill);
		}
		return out;
	}

	static Map<String, Object> content(State st, String catid, String id) {
		for (Map<String, Object> c : st.list("contents")) {
			if (State.s(c, "id").equals(id) && (catid.length() == 0 || State.s(c, "catid").equals(catid))) {
				return c;
			}
		}
		return null;
	}

	private static Object search(State st, Request r) {
		String q = r.str("q").replaceAll("[\\[\\]\"]", " ").trim();
		List<Map<String, Object>> hits = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> c : st.list("contents")) {
			String text = State.s(c, "title") + " " + State.s(c, "description") + " " + State.s(c, "keywords_str");
			boolean match = false;
			for (String term : q.split("[\\s,;]+")) {
				match = match || term.length() > 0 && text.contains(term);
			}
			// type "business" (the shop search) takes the shops, content type 5
			if (match && (!r.has("type") || State.s(c, "contenttype").equals(r.str("type").equals("business") ? "5" : r.str("type")))) {
				hits.add(c);
			}
		}
		// s_order: id (newest), views (most read) or comment (most commented)
		if (r.str("s_order").equals("comment")) {
			List<Map<String, Object>> counted = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> c : hits) {
				Map<String, Object> o = State.copy(c);
				o.put("comment_num", commentsOf(st, State.s(c, "catid") + "-" + State.s(c, "id")).size());
				counted.add(o);
			}
			hits = newest(counted, "comment_num");
		} else {
			hits = sort(hits, r.str("s_order").equals("views") ? "h" : "n");
		}
		Map<String, Object> m = State.page(hits, r.num("page", 1), r.num("pagesize", 20));
		m.put("data", State.map("lists", m.get("data"), "message", hits.isEmpty() ? "暂无相关数据" : "ok"));
		return m;
	}

	/** commentid is "content_<catid>-<id>-1"; comments are kept by "<catid>-<id>". */
	private static String commentKey(String commentid) {
		String s = commentid.startsWith("content_") ? commentid.substring(8) : commentid;
		int last = s.lastIndexOf('-');
		return last > 0 && s.indexOf('-') != last ? s.substring(0, last) : s;
	}

	static List<Map<String, Object>> commentsOf(State st, String key) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> c : newest(st.where("comments", "key", key), "time")) {
			Map<String, Object> o = State.copy(c);
			o.put("commentid", "content_" + key + "-1");
			o.put("creat_at", String.valueOf(State.n(c, "time")));
			Map<String, Object> u = st.find("users", "userid", State.s(c, "userid"));
			o.put("username", u == null ? "网友" : State.s(u, "nickname"));
			o.put("avatar", State.s(u, "avatar"));
			o.put("content", quoted(st, c) + State.s(c, "content"));
			out.add(o);
		}
		return out;
	}

	/**
	 * What a reply shows before its own text, as the CMS writes it: the comments it answers, oldest
	 * first, one quoted floor each (the first with its text in pre), then an empty span.
	 */
	private static String quoted(State st, Map<String, Object> reply) {
		List<Map<String, Object>> chain = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> c = st.find("comments", "id", State.s(reply, "reply_id")); c != null;
				c = st.find("comments", "id", State.s(c, "reply_id"))) {
			chain.add(0, c);
		}
		if (chain.isEmpty()) {
			return "";
		}
		StringBuilder html = new StringBuilder();
		for (Map<String, Object> c : chain) {
			Map<String, Object> u = st.find("users", "userid", State.s(c, "userid"));
			String text = html.length() == 0 ? "<pre>" + State.s(c, "content") + "</pre>" : State.s(c, "content");
			html.append("<div class=\"content\"><span class=\"blue f12\">").append(u == null ? "网友" : State.s(u, "nickname"))
					.append("</span>").append(text).append("</div>");
		}
		return html.append("<span></span>").toString();
	}

	/** Support and against shares (percent) from the comments' directions (1 support, 2 against). */
	private static int[] votes(State st, String key) {
		int up = 0;
		int down = 0;
		for (Map<String, Object> c : st.where("comments", "key", key)) {
			String d = State.s(c, "direction");
			if (d.equals("1")) {
				up++;
			} else if (d.equals("2") || d.equals("-1")) {
				down++;
			}
		}
		int all = up + down;
		return all == 0 ? new int[] { 0, 0 } : new int[] { up * 100 / all, 100 - up * 100 / all };
	}

	private static Object comments(State st, Request r) {
		String key = commentKey(r.str("commentid"));
		List<Map<String, Object>> all = commentsOf(st, key);
		int size = r.num("pagesize", 10);
		Map<String, Object> m = State.page(all, r.num("page", 1), size);
		int[] votes = votes(st, key);
		m.put("data", State.map("lists", m.get("data"),
				"topicinfo", State.map("zheng_per", votes[0], "fan_per", votes[1]),
				"pagebar", State.map("count", all.size(), "pagesize", size, "pages", m.get("totalPage"))));
		return m;
	}

	private static Object postComment(State st, Request r) {
		if (r.user == null) {
			return AccountApi.needLogin(r);
		}
		if (!r.has("content")) {
			return State.fail(1, "评论内容不能为空");
		}
		st.list("comments").add(State.map("id", st.nextId("comments", "id"), "key", commentKey(r.str("commentid")),
				"userid", State.s(r.user, "userid"), "content", r.str("content"), "direction", r.str("direction"),
				"reply_id", r.str("id"), "time", State.now()));
		return State.ok(null, "评论成功");
	}

	private static boolean zanned(State st, Map<String, Object> user, String key) {
		for (Map<String, Object> z : st.where("zans", "key", key)) {
			if (State.s(z, "userid").equals(State.s(user, "userid"))) {
				return true;
			}
		}
		return false;
	}

	private static Object zan(State st, Request r) {
		if (r.user == null) {
			return AccountApi.needLogin(r);
		}
		Map<String, Object> c = content(st, r.str("catid"), r.str("id"));
		if (c == null) {
			return State.failData(1, "内容不存在");
		}
		String key = State.s(c, "catid") + "-" + State.s(c, "id");
		boolean was = false;
		for (Map<String, Object> z : st.where("zans", "key", key)) {
			if (State.s(z, "userid").equals(State.s(r.user, "userid"))) {
				st.list("zans").remove(z);
				was = true;
			}
		}
		if (!was) {
			st.list("zans").add(State.map("key", key, "userid", State.s(r.user, "userid")));
		}
		String msg = was ? "已取消点赞" : "点赞成功";
		return State.ok(State.map("result", "1", "message", msg, "is_zan", was ? 0 : 1,
				"zan_num", st.where("zans", "key", key).size()), msg);
	}

	static Map<String, Object> favOf(State st, Map<String, Object> user, String contentid) {
		for (Map<String, Object> f : st.where("favorites", "userid", State.s(user, "userid"))) {
			if (State.s(f, "contentid").equals(contentid)) {
				return f;
			}
		}
		return null;
	}

	private static Object addFavorite(State st, Request r) {
		if (r.user == null) {
			return AccountApi.needLogin(r);
		}
		Map<String, Object> c = content(st, r.str("catid"), r.str("id"));
		if (c == null) {
			return State.fail(1, "内容不存在");
		}
		Map<String, Object> fav = favOf(st, r.user, State.s(c, "id"));
		if (fav == null) {
			fav = State.map("id", st.nextId("favorites", "id"), "userid", State.s(r.user, "userid"),
					"catid", State.s(c, "catid"), "contentid", State.s(c, "id"), "adddate", String.valueOf(State.now()));
			st.list("favorites").add(fav);
		}
		return State.ok(State.map("ifinfavorite", State.n(fav, "id"), "message", "收藏成功"), "收藏成功");
	}

	/** One URL for both: with id it removes (a favourite id, or a content id), with page it lists. */
	private static Object favorite(State st, Request r) {
		if (r.user == null) {
			return AccountApi.needLogin(r);
		}
		List<Map<String, Object>> mine = st.where("favorites", "userid", State.s(r.user, "userid"));
		if (r.has("id")) {
			for (Map<String, Object> f : mine) {
				if (State.s(f, "id").equals(r.str("id")) || State.s(f, "contentid").equals(r.str("id"))) {
					st.list("favorites").remove(f);
					return State.ok(new ArrayList<Object>(), "取消收藏成功");
				}
			}
			return State.fail(1, "收藏不存在");
		}
		return State.pageLists(entries(st, newest(mine, "adddate")), r.num("page", 1), r.num("pagesize", 10));
	}

	/** Favourite/bookmark entries as the app reads them: id = entry id, contentid = content id. */
	private static List<Map<String, Object>> entries(State st, List<Map<String, Object>> rows) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> f : rows) {
			Map<String, Object> c = content(st, State.s(f, "catid"), State.s(f, "contentid"));
			Map<String, Object> o = c == null ? State.map() : State.copy(c);
			o.putAll(f);
			out.add(o);
		}
		return out;
	}

	private static Object addBookmark(State st, Request r) {
		if (r.user == null) {
			return AccountApi.needLogin(r);
		}
		Map<String, Object> c = content(st, r.str("catid"), r.str("id"));
		if (c == null) {
			return State.failData(1, "内容不存在");
		}
		for (Map<String, Object> b : st.where("bookmarks", "userid", State.s(r.user, "userid"))) {
			if (State.s(b, "contentid").equals(State.s(c, "id"))) {
				b.put("nowtime", r.str("nowtime"));
				b.put("adddate", String.valueOf(State.now()));
				Map<String, Object> m = State.ok(State.map("message", "书签已更新"), "书签已更新");
				m.put("result", 6);
				return m;
			}
		}
		st.list("bookmarks").add(State.map("id", st.nextId("bookmarks", "id"), "userid", State.s(r.user, "userid"),
				"catid", State.s(c, "catid"), "contentid", State.s(c, "id"), "nowtime", r.str("nowtime"),
				"adddate", String.valueOf(State.now())));
		return State.ok(State.map("message", "书签已保存"), "书签已保存");
	}

	private static Object bookmark(State st, Request r) {
		if (r.user == null) {
			return AccountApi.needLogin(r);
		}
		List<Map<String, Object>> mine = st.where("bookmarks", "userid", State.s(r.user, "userid"));
		if (r.has("id")) {
			for (Map<String, Object> b : mine) {
				if (State.s(b, "id").equals(r.str("id"))) {
					st.list("bookmarks").remove(b);
					return State.ok(State.map("message", "书签已删除"), "书签已删除");
				}
			}
			return State.failData(1, "书签不存在");
		}
		return State.pageLists(entries(st, newest(mine, "adddate")), r.num("page", 1), r.num("pagesize", 10));
	}

	private static Object submenu(State st, Request r) {
		List<Map<String, Object>> top = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> l : st.where("linkages", "keyid", r.str("keyid"))) {
			if (State.s(l, "parentid").equals("0")) {
				Map<String, Object> o = State.copy(l);
				o.put("children", st.where("linkages", "parentid", State.s(l, "id")));
				top.add(o);
			}
		}
		return State.ok(top);
	}
}
