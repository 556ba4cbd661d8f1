/*
 * Plain stand-in for ShareSDK's Platform (cn.sharesdk.framework): no third-party service is
 * reached. showUser signs in with an account made from the platform's name, share succeeds at
 * once; both report to the PlatformActionListener's onComplete on the main thread.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {

	public static final int SHARE_TEXT = 1;
	public static final int SHARE_WEBPAGE = 4;
	public static final int SHARE_MUSIC = 5;

	public static final int ACTION_USER_INFOR = 8;
	public static final int ACTION_SHARE = 9;

	private final String name;
	private final PlatformDb db = new PlatformDb();
	private PlatformActionListener listener;
	private boolean ssoDisabled;

	Platform(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public PlatformDb getDb() {
		return db;
	}

	public boolean isValid() {
		return db.getToken() != null;
	}

	public boolean isAuthValid() {
		return isValid() && db.getExpiresTime() > System.currentTimeMillis();
	}

	/** No platform client app is present. */
	public boolean isClientValid() {
		return false;
	}

	public boolean isSSODisable() {
		return ssoDisabled;
	}

	public void SSOSetting(boolean disable) {
		this.ssoDisabled = disable;
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	/**
	 * removeCookie is ignored here; ShareSDK also clears the platform's cookies when it is true.
	 */
	public void removeAccount(boolean removeCookie) {
		db.clear();
	}

	/** Signs in (when not yet signed in) and reports the user's details. */
	public void showUser(String account) {
		// No platform is reached: the account is made from the platform name and the account
		// argument is unused, where ShareSDK authorizes with the platform and fetches the real
		// profile.
		if (!isValid()) {
			db.signIn(name);
		}
		HashMap<String, Object> res = new HashMap<String, Object>();
		res.put("id", db.getUserId());
		res.put("nickname", name + "用户");
		complete(ACTION_USER_INFOR, res);
	}

	/**
	 * Nothing is sent; the listener just gets the parameters back, where ShareSDK posts the
	 * content to the platform.
	 */
	public void share(ShareParams params) {
		complete(ACTION_SHARE, new HashMap<String, Object>(params.values));
	}

	private void complete(final int action, final HashMap<String, Object> res) {
		final PlatformActionListener target = listener;
		if (target == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				target.onComplete(Platform.this, action, res);
			}
		});
	}

	public static class ShareParams {

		final HashMap<String, Object> values = new HashMap<String, Object>();

		public void setTitle(String title) {
			values.put("title", title);
		}

		public void setTitleUrl(String titleUrl) {
			values.put("titleUrl", titleUrl);
		}

		public void setText(String text) {
			values.put("text", text);
		}

		public void setImageUrl(String imageUrl) {
			values.put("imageUrl", imageUrl);
		}

		public void setUrl(String url) {
			values.put("url", url);
		}

		public void setSite(String site) {
			values.put("site", site);
		}

		public void setSiteUrl(String siteUrl) {
			values.put("siteUrl", siteUrl);
		}

		public void setMusicUrl(String musicUrl) {
			values.put("musicUrl", musicUrl);
		}

		public void setShareType(int shareType) {
			values.put("shareType", shareType);
		}
	}
}
