/*
 * Replacement server for the app's absent backend (JDK only): system calls (system info with
 * the server's own address and the offered app version, menus), the offered version's package, play-URL resolvers, image upload, uploaded
 * files, placeholder images for the seed's /img/ addresses and the plain web pages the app opens.
 */
package com.obsavio.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

class SystemApi {

	static Object handle(State st, Request r, String p) {
		if (p.equals("/menus.php")) {
			return State.ok(st.list("menus"));
		}
		if (p.equals("/sys/info.php")) {
			Map<String, Object> app = State.cast(st.seed.get("app"));
			String origin = r.origin();
			String host = origin.substring(origin.indexOf("://") + 3).split(":")[0];
			return State.ok(State.map("nowTime", State.now(),
					"updateInfo", State.map("is_update", app.containsKey("is_update") ? State.s(app, "is_update") : "0", "is_update_notice", "0",
							"versioncode", State.n(app, "versioncode"), "name", State.s(app, "version"),
							"desc", State.s(app, "description"), "url", origin + "/uploads/app.apk"),
					"servers", State.map("cms", origin, "fun", origin, "user", origin, "music", origin, "ask", origin),
					"logServer", State.map("server_ip", host, "server_port", ObsavioServer.port())));
		}
		if (p.equals("/play/vod.php") || p.equals("/play/huifang.php") || p.equals("/play/live.php")) {
			String src = r.has("videourl") ? r.str("videourl") : r.has("hfurl") ? r.str("hfurl") : r.str("liveurl");
			if (src.length() == 0) {
				return State.failData(1, "播放地址为空");
			}
			long t = State.now();
			String url = src + (src.indexOf('?') < 0 ? "?" : "&") + "wsTime=" + t + "&wsSecret=" + State.md5(src + t)
					+ (r.has("type") ? "&type=" + r.str("type") : "");
			return State.ok(State.map("url", url));
		}
		if (p.equals("/upload/pic.php")) {
			if (r.files.isEmpty()) {
				return State.fail(1, "没有上传的文件");
			}
			String name = r.files.keySet().iterator().next();
			String url = store(st, r, r.fileNames.get(name), r.files.get(name));
			return State.ok(State.map("big", url, "thumb", url, "url", url, "avatar_url", url, "message", "上传成功"), "上传成功");
		}
		if (r.method.equals("GET") && (p.endsWith(".html") || p.equals("/index.php") || p.startsWith("/share/"))) {
			return page(st, p);
		}
		return null;
	}

	/** Keeps an uploaded file and gives its address on this server. */
	static String store(State st, Request r, String fileName, byte[] data) {
		String ext = fileName != null && fileName.lastIndexOf('.') > 0 ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
		String name = State.md5(new String(data, StandardCharsets.ISO_8859_1) + st.uploads.size()).substring(0, 16) + ext;
		st.uploads.put(name, data);
		return r.origin() + "/uploads/" + name;
	}

	/** An uploaded file, or for /img/<name> a small picture coloured after its name. */
	static Object file(State st, String p) {
		String name = p.substring(p.lastIndexOf('/') + 1);
		if (p.equals("/uploads/app.apk")) {
			return new ObsavioServer.Reply(200, "application/vnd.android.package-archive", apk(st));
		}
		if (p.startsWith("/uploads/")) {
			byte[] data = st.uploads.get(name);
			return data == null ? null : new ObsavioServer.Reply(200, name.endsWith(".png") ? "image/png" : "image/jpeg", data);
		}
		int hash = name.hashCode();
		BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
		Color c = new Color(0x40 + (hash & 0x7f), 0x40 + ((hash >> 8) & 0x7f), 0x40 + ((hash >> 16) & 0x7f));
		for (int y = 0; y < img.getHeight(); y++) {
			for (int x = 0; x < img.getWidth(); x++) {
				img.setRGB(x, y, c.getRGB());
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			ImageIO.write(img, "png", out);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return new ObsavioServer.Reply(200, "image/png", out.toByteArray());
	}

	/** The offered version's package: a zip holding its version and text; it carries no signature. */
	private static byte[] apk(State st) {
		Map<String, Object> app = State.cast(st.seed.get("app"));
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < 10000; i++) {
			text.append(State.s(app, "name")).append(' ').append(State.s(app, "version")).append(" versioncode ")
					.append(State.n(app, "versioncode")).append(' ').append(i).append('\n');
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			ZipOutputStream zip = new ZipOutputStream(out);
			zip.setLevel(0);
			zip.putNextEntry(new ZipEntry("assets/version.txt"));
			zip.write(text.toString().getBytes(StandardCharsets.UTF_8));
			zip.closeEntry();
			zip.close();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return out.toByteArray();
	}

	/** A plain page: a category's list page (list-<catid>-<page>.html), else the site's front page. */
	private static Object page(State st, String p) {
		StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
		String catid = p.matches(".*/list-\\d+-\\d+\\.html") ? p.replaceAll(".*/list-(\\d+)-\\d+\\.html", "$1") : "";
		Map<String, Object> cat = st.find("categories", "catid", catid);
		html.append("<h1>").append(cat == null ? State.s(State.cast(st.seed.get("app")), "name") : State.s(cat, "catname")).append("</h1><ul>");
		List<Map<String, Object>> items = ContentApi.inCategory(st, cat == null ? "" : catid, "n");
		for (int i = 0; i < items.size() && i < 20; i++) {
			html.append("<li>").append(State.s(items.get(i), "title")).append("</li>");
		}
		html.append("</ul></body></html>");
		return new ObsavioServer.Reply(200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
	}
}
