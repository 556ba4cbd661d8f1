/*
 * Replacement server for the app's absent backend (JDK only): music and audio (the app's
 * music.example, audio.example and media.example hosts): home slides, recommended albums,
 * album detail, song detail with lyrics, song lists, song comments list/post.
 */
package com.obsavio.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Answers the music paths by reading and changing the shared State lists. Slides look up each
 * entry in albums or songs, and the list paths page albums, songs or comments. Song detail raises
 * the listens count and attaches the first 20 comments. A post from a logged-in user appends a
 * comment with the next id. Each listed comment gets the poster's nickname and avatar from users,
 * or a default name if the user is missing.
 */
class MusicApi {

	static Object handle(State st, Request r, String p) {
		switch (p) {
		case "/api/index/position": {
			List<Object> slides = new ArrayList<Object>();
			for (Map<String, Object> s : st.list("music_slides")) {
				Map<String, Object> item = st.find(State.s(s, "type").equals("album") ? "albums" : "songs", "id", State.s(s, "id"));
				if (item != null) {
					Map<String, Object> o = State.copy(item);
					o.put("type", State.s(s, "type"));
					slides.add(o);
				}
			}
			return State.ok(slides);
		}
		case "/api/index/recommend":
			return music(State.page(st.list("albums"), r.num("page", 1), r.num("size", 10)));
		case "/api/song/lists":
			return State.page(st.list("songs"), r.num("page", 1), r.num("size", 10));
		case "/api/album/detail": {
			Map<String, Object> album = st.find("albums", "id", r.str("id"));
			if (album == null) {
				return State.fail(1, "专辑不存在");
			}
			return State.ok(State.map("album", album, "lists", st.where("songs", "album_id", r.str("id"))));
		}
		case "/api/song/detail": {
			Map<String, Object> song = st.find("songs", "id", r.str("id"));
			if (song == null) {
				return State.fail(1, "歌曲不存在");
			}
			song.put("listens", String.valueOf(State.n(song, "listens") + 1));
			// The detail carries the first page of comments; the comment list pages on from there.
			return State.ok(State.map("song", song, "comments", State.page(comments(st, r.str("id")), 1, 20).get("data")));
		}
		case "/api/comment/lists":
			return music(State.page(comments(st, r.str("song_id")), r.num("page", 1), r.num("size", 20)));
		case "/api/comment/post": {
			if (r.user == null) {
				return AccountApi.needLogin(r);
			}
			if (st.find("songs", "id", r.str("song_id")) == null) {
				return State.fail(1, "歌曲不存在");
			}
			if (!r.has("content")) {
				return State.fail(1, "评论内容不能为空");
			}
			st.list("music_comments").add(State.map("id", st.nextId("music_comments", "id"), "song_id", r.str("song_id"),
					"uid", State.s(r.user, "userid"), "content", r.str("content"), "time", String.valueOf(State.now())));
			return State.ok(null, "评论成功");
		}
		default:
			return null;
		}
	}

	/** ListResultMusic carries page as the page number. */
	private static Map<String, Object> music(Map<String, Object> page) {
		page.put("page", page.get("nowpage"));
		return page;
	}

	private static List<Map<String, Object>> comments(State st, String songId) {
		List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> c : ContentApi.newest(st.where("music_comments", "song_id", songId), "time")) {
			Map<String, Object> o = State.copy(c);
			Map<String, Object> u = st.find("users", "userid", State.s(c, "uid"));
			o.put("username", u == null ? "网友" : State.s(u, "nickname"));
			o.put("avatar", State.s(u, "avatar"));
			out.add(o);
		}
		return out;
	}
}
