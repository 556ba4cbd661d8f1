/*
 * Plain stand-in for ShareSDK's PlatformDb (cn.sharesdk.framework): the signed-in account of one
 * platform, made from the platform's name.
 */
package cn.sharesdk.framework;

import java.util.Locale;

public class PlatformDb {

	/** Sign-ins last two hours, in seconds as the platforms give it. */
	private static final long EXPIRES_IN = 7200L;

	private String userId;
	private String token;
	private long expiresTime;

	void signIn(String platformName) {
		userId = platformName.toLowerCase(Locale.US) + "_user";
		token = userId + "_" + System.currentTimeMillis();
		expiresTime = System.currentTimeMillis() + EXPIRES_IN * 1000L;
	}

	void clear() {
		userId = null;
		token = null;
		expiresTime = 0;
	}

	public String getUserId() {
		return userId;
	}

	public String getToken() {
		return token;
	}

	public long getExpiresIn() {
		return token == null ? 0 : EXPIRES_IN;
	}

	public long getExpiresTime() {
		return expiresTime;
	}
}
