/*
 * Replacement server for the app's absent backend (JDK only): the points mall, /award/..
 * (award lists, award info, exchange that takes the user's points, exchange records).
 */
package com.obsavio.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

class PointsApi {

	static Object handle(State st, Request r, String p) {
		if (p.equals("/award/lists")) {
			List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> a : st.list("awards")) {
				if (r.num("typeid", 0) == 0 || State.s(a, "fat_id").equals(r.str("typeid"))) {
					items.add(shown(a));
				}
			}
			if (r.str("tag").equals("gold")) {
				Collections.sort(items, new Comparator<Map<String, Object>>() {
					@Override
					public int compare(Map<String, Object> x, Map<String, Object> y) {
						return Integer.compare(State.n(x, "fa_gold"), State.n(y, "fa_gold"));
					}
				});
			}
			return State.page(items, r.num("page", 1), r.num("pagesize", 10));
		}
		if (p.equals("/award/info")) {
			Map<String, Object> a = st.find("awards", "fa_id", r.str("fa_id"));
			if (a == null) {
				return State.failData(1, "奖品不存在");
			}
			Map<String, Object> data = shown(a);
			data.put("lists", Collections.singletonList(shown(a)));
			data.put("message", "ok");
			return State.ok(data);
		}
		if (r.user == null) {
			return AccountApi.needLogin(r);
		}
		Map<String, Object> u = r.user;
		if (p.equals("/award/exchange")) {
			Map<String, Object> a = st.find("awards", "fa_id", r.str("itemid"));
			int num = r.num("changenum", 1);
			if (a == null) {
				return State.failData(1, "奖品不存在");
			}
			if (num < 1) {
				return State.failData(1, "兑换数量不能少于1");
			}
			if (State.n(a, "fa_store") < num) {
				return State.failData(1, "库存不足");
			}
			int cost = State.n(a, "fa_gold") * num;
			if (State.n(u, "points") < cost) {
				return State.failData(1, "积分不足");
			}
			Map<String, Object> address = st.find("addresses", "id", r.str("uoid"));
			// uoid "0": no address (the prize is not sent by courier)
			if (r.has("uoid") && !r.str("uoid").equals("0") && (address == null || !State.s(address, "userid").equals(State.s(u, "userid")))) {
				return State.failData(1, "收货地址不存在");
			}
			a.put("fa_store", State.n(a, "fa_store") - num);
			st.addPoints(u, -cost, "exchange", "兑换" + State.s(a, "fa_title"));
			String id = st.nextId("exchanges", "frig_id");
			st.list("exchanges").add(0, State.map("frig_id", id, "fre_id", id, "fa_id", State.s(a, "fa_id"),
					"fu_uid", State.s(u, "userid"), "fa_title", State.s(a, "fa_title"),
					"fa_pic_small", State.s(a, "fa_pic_small"), "frig_time", String.valueOf(State.now()),
					"fre_time", String.valueOf(State.now()), "fre_ifget", "0", "frig_way", State.s(a, "fa_way"),
					"fa_way", State.s(a, "fa_way"), "number", num, "mobile", r.str("mobile"), "uoid", r.str("uoid")));
			return State.ok(State.map("message", "兑换成功，消耗" + cost + "积分"), "兑换成功，消耗" + cost + "积分");
		}
		if (p.equals("/award/exchangerecord")) {
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> e : st.where("exchanges", "fu_uid", State.s(u, "userid"))) {
				rows.add(shown(e));
			}
			return State.pageLists(rows, r.num("page", 1), r.num("pagesize", 10));
		}
		return null;
	}

	/** A copy whose times, kept in epoch seconds, read as text the screens can show. */
	private static Map<String, Object> shown(Map<String, Object> row) {
		Map<String, Object> out = State.copy(row);
		for (String key : new String[] { "fa_start_time", "fa_end_time", "frig_time", "fre_time" }) {
			if (row.containsKey(key)) {
				out.put(key, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(State.s(row, key)) * 1000L)));
			}
		}
		return out;
	}
}
