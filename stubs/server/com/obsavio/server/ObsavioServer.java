/*
 * Replacement server for the app's absent backend (JDK only). Plain sockets, a thread per
 * connection, HTTP/1.1 (Content-Length or chunked bodies, keep-alive). It answers direct requests,
 * proxy-form requests for the hosts the app names itself, and CONNECT, after which it speaks TLS
 * with the key in the JKS keystore named by -Dobsavio.server.keystore (password
 * -Dobsavio.server.keystorePassword). State: stubs/server/seed.json, or -Dobsavio.server.seed.
 * Run alone: java com.obsavio.server.ObsavioServer [port]   (default 8090)
 */
package com.obsavio.server;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Listens on one port and serves each accepted socket on its own daemon thread. Each connection
 * reads request lines, headers and a Content-Length or chunked body, looping until the client asks
 * to close or disconnects. A CONNECT gets a 200 reply, after which the same socket is wrapped in a
 * server-side TLS socket from a keystore loaded once and served again as https. Each request is
 * decoded, checked by signOk, given a user from its auth token, and routed by path prefix to an
 * Api class while the State lock is held; the static accessors lock the same State. A Reply is
 * sent as it is, null becomes a 404 JSON failure, and any other value is written as 200 JSON.
 */
public class ObsavioServer {

	/** A reply that is not JSON (images, pages). */
	static class Reply {
		final int status;
		final String type;
		final byte[] body;

		Reply(int status, String type, byte[] body) {
			this.status = status;
			this.type = type;
			this.body = body;
		}
	}

	private static ObsavioServer running;

	private final ServerSocket serverSocket;
	private final State state;
	private SSLContext tls;
	private volatile boolean open = true;

	private ObsavioServer(int port) throws IOException {
		state = new State(System.getProperty("obsavio.server.seed", "stubs/server/seed.json"));
		serverSocket = new ServerSocket();
		serverSocket.setReuseAddress(true);
		serverSocket.bind(new InetSocketAddress(port));
	}

	public static void main(String[] args) throws Exception {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
		System.out.println("replacement server listening on http://localhost:" + port());
		running.acceptThread.join();
	}

	private Thread acceptThread;

	/** Starts the server (once per JVM; a second call is a no-op) and returns once it listens. */
	public static synchronized void start(int port) throws IOException {
		if (running != null) {
			return;
		}
		final ObsavioServer server = new ObsavioServer(port);
		server.acceptThread = new Thread(new Runnable() {
			@Override
			public void run() {
				server.acceptLoop();
			}
		}, "obsavio-server");
		server.acceptThread.setDaemon(true);
		server.acceptThread.start();
		running = server;
	}

	public static synchronized void stop() {
		if (running != null) {
			running.open = false;
			try {
				running.serverSocket.close();
			} catch (IOException e) {
				// already closed
			}
			running = null;
		}
	}

	static int port() {
		return running == null ? 8090 : running.serverSocket.getLocalPort();
	}

	/** The last SMS code sent to a mobile number (what the user would read on the phone). */
	public static String codeFor(String mobile) {
		synchronized (running.state) {
			return running.state.codes.get(mobile);
		}
	}

	/** A user's points balance, by login name or mobile. */
	public static int points(String account) {
		synchronized (running.state) {
			return State.n(running.state.account(account), "points");
		}
	}

	/**
	 * Publishes a new app version, as the station would: the system info offers it from then on,
	 * isUpdate "0" as a normal update, any other value as a forced one.
	 */
	public static void release(int versioncode, String isUpdate) {
		synchronized (running.state) {
			Map<String, Object> app = State.cast(running.state.seed.get("app"));
			app.put("versioncode", Integer.valueOf(versioncode));
			app.put("is_update", isUpdate);
		}
	}

	private void acceptLoop() {
		while (open) {
			try {
				final Socket socket = serverSocket.accept();
				Thread t = new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							serve(socket, "http");
						} catch (IOException e) {
							// the peer went away
						} finally {
							try {
								socket.close();
							} catch (IOException e) {
								// nothing left to do
							}
						}
					}
				}, "obsavio-conn");
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				if (open) {
					e.printStackTrace();
				}
			}
		}
	}

	private void serve(Socket socket, String scheme) throws IOException {
		InputStream in = socket.getInputStream();
		OutputStream out = socket.getOutputStream();
		while (true) {
			String line = readLine(in);
			while (line != null && line.length() == 0) {
				line = readLine(in);
			}
			if (line == null) {
				return;
			}
			String[] parts = line.split(" ");
			if (parts.length < 2) {
				return;
			}
			Request r = new Request();
			r.method = parts[0].toUpperCase();
			r.scheme = scheme;
			String version = parts.length > 2 ? parts[2] : "HTTP/1.0";
			for (String h = readLine(in); h != null && h.length() > 0; h = readLine(in)) {
				int c = h.indexOf(':');
				if (c > 0) {
					r.headers.put(h.substring(0, c).trim().toLowerCase(), h.substring(c + 1).trim());
				}
			}
			if (r.method.equals("CONNECT")) {
				if (tlsContext() == null) {
					out.write("HTTP/1.1 502 No TLS keystore\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
					out.flush();
					return;
				}
				out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
				out.flush();
				String host = parts[1].split(":")[0];
				SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(socket, host, socket.getPort(), false);
				ssl.setUseClientMode(false);
				ssl.startHandshake();
				try {
					serve(ssl, "https");
				} finally {
					ssl.close();
				}
				return;
			}
			if ("100-continue".equalsIgnoreCase(r.header("expect"))) {
				out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
				out.flush();
			}
			r.body = readBody(in, r);
			String target = parts[1];
			int scheme_ = target.indexOf("://");
			if (scheme_ > 0 && scheme_ < 6) {
				// proxy form: http://host/path?query
				r.scheme = target.substring(0, scheme_);
				String rest = target.substring(scheme_ + 3);
				int slash = rest.indexOf('/');
				String host = slash < 0 ? rest : rest.substring(0, slash);
				if (r.header("host") == null) {
					r.headers.put("host", host);
				}
				target = slash < 0 ? "/" : rest.substring(slash);
			}
			int q = target.indexOf('?');
			r.path = q < 0 ? target : target.substring(0, q);
			r.query = q < 0 ? "" : target.substring(q + 1);
			Object reply;
			try {
				r.decode();
				reply = dispatch(r);
			} catch (RuntimeException e) {
				e.printStackTrace();
				reply = State.fail(-1, "server error: " + e);
			}
			Reply res = reply instanceof Reply ? (Reply) reply
					: reply == null ? new Reply(404, "application/json; charset=utf-8",
							Json.write(State.fail(404, "not found: " + r.path)).getBytes(StandardCharsets.UTF_8))
					: new Reply(200, "application/json; charset=utf-8", Json.write(reply).getBytes(StandardCharsets.UTF_8));
			boolean close = "close".equalsIgnoreCase(r.header("connection"))
					|| (version.equals("HTTP/1.0") && !"keep-alive".equalsIgnoreCase(r.header("connection")));
			StringBuilder head = new StringBuilder();
			head.append("HTTP/1.1 ").append(res.status).append(res.status == 200 ? " OK" : " Not Found").append("\r\n");
			head.append("Content-Type: ").append(res.type).append("\r\n");
			head.append("Content-Length: ").append(res.body.length).append("\r\n");
			head.append("Connection: ").append(close ? "close" : "keep-alive").append("\r\n\r\n");
			out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
			if (!r.method.equals("HEAD")) {
				out.write(res.body);
			}
			out.flush();
			if (close) {
				return;
			}
		}
	}

	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		int c;
		while ((c = in.read()) >= 0) {
			if (c == '\n') {
				break;
			}
			if (c != '\r') {
				line.write(c);
			}
		}
		if (c < 0 && line.size() == 0) {
			return null;
		}
		return new String(line.toByteArray(), StandardCharsets.UTF_8);
	}

	private static byte[] readBody(InputStream in, Request r) throws IOException {
		if ("chunked".equalsIgnoreCase(r.header("transfer-encoding"))) {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			while (true) {
				String size = readLine(in);
				if (size == null) {
					break;
				}
				int n = Integer.parseInt(size.split(";")[0].trim(), 16);
				if (n == 0) {
					for (String t = readLine(in); t != null && t.length() > 0; t = readLine(in)) {
						// trailers are ignored
					}
					break;
				}
				body.write(in.readNBytes(n));
				readLine(in);
			}
			return body.toByteArray();
		}
		String length = r.header("content-length");
		return length == null ? new byte[0] : in.readNBytes(Integer.parseInt(length.trim()));
	}

	private synchronized SSLContext tlsContext() {
		String path = System.getProperty("obsavio.server.keystore");
		if (tls == null && path != null) {
			try {
				char[] pass = System.getProperty("obsavio.server.keystorePassword", "").toCharArray();
				KeyStore ks = KeyStore.getInstance("JKS");
				FileInputStream in = new FileInputStream(path);
				try {
					ks.load(in, pass);
				} finally {
					in.close();
				}
				KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
				kmf.init(ks, pass);
				SSLContext ctx = SSLContext.getInstance("TLS");
				ctx.init(kmf.getKeyManagers(), null, null);
				tls = ctx;
			} catch (Exception e) {
				throw new IllegalStateException("keystore " + path + ": " + e, e);
			}
		}
		return tls;
	}

	private Object dispatch(Request r) {
		String p = r.path;
		synchronized (state) {
			if (r.method.equals("GET") && (p.startsWith("/img/") || p.startsWith("/uploads/"))) {
				return SystemApi.file(state, p);
			}
			if (!signOk(r)) {
				return State.fail(1, "bad sign");
			}
			String auth = r.str("auth");
			if (auth.length() == 0 && r.header("auth") != null) {
				auth = r.header("auth");
			}
			if (auth.length() > 0) {
				r.user = state.userForToken(auth);
				r.badAuth = r.user == null;
			}
			if (p.equals("/mob.php") || p.equals("/index.php") && r.queryParams.containsKey("m")) {
				return ContentApi.handle(state, r);
			}
			if (p.startsWith("/api/2/") || p.startsWith("/api/jifen/")) {
				return AccountApi.handle(state, r, p);
			}
			if (p.startsWith("/award/")) {
				return PointsApi.handle(state, r, p);
			}
			if (p.startsWith("/api/activity/") || p.startsWith("/api/apply/")) {
				return YuebaApi.handle(state, r, p);
			}
			if (p.startsWith("/api/question/") || p.startsWith("/api/answer/")) {
				return AskApi.handle(state, r, p);
			}
			if (p.startsWith("/api/index/") || p.startsWith("/api/comment/") || p.startsWith("/api/song/")
					|| p.startsWith("/api/album/")) {
				return MusicApi.handle(state, r, p);
			}
			return SystemApi.handle(state, r, p);
		}
	}

	/** The protocol's check: md5 of the sorted k=v pairs (sign left out) must equal sign. */
	private static boolean signOk(Request r) {
		if (r.json != null && r.json.containsKey("sign")) {
			TreeMap<String, String> canon = new TreeMap<String, String>();
			for (Map.Entry<String, Object> e : r.json.entrySet()) {
				if (!e.getKey().equals("sign")) {
					Object v = e.getValue();
					canon.put(e.getKey(), v instanceof String ? (String) v : r.rawJson.get(e.getKey()));
				}
			}
			if (!State.md5(join(canon)).equals(String.valueOf(r.json.get("sign")))) {
				return false;
			}
		}
		if (r.queryParams.containsKey("sign")) {
			TreeMap<String, String> canon = new TreeMap<String, String>(r.queryParams);
			canon.remove("sign");
			if (r.path.equals("/mob.php")) {
				// the routing keys of the CMS are not part of the signed object
				canon.remove("m");
				canon.remove("c");
				canon.remove("a");
			}
			if (!State.md5(join(canon)).equals(r.queryParams.get("sign"))) {
				return false;
			}
		}
		return true;
	}

	private static String join(TreeMap<String, String> canon) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : canon.entrySet()) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(e.getKey()).append('=').append(e.getValue());
		}
		return sb.toString();
	}
}
