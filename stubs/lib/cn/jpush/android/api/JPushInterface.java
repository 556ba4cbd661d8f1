/*
 * Plain stand-in for JPush's JPushInterface (cn.jpush.android.api): push is not rebuilt, so the
 * calls only log; the intent actions and extra keys are the names the app's receiver reads.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Set;

public class JPushInterface {

	public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
	public static final String ACTION_UNREGISTER = "cn.jpush.android.intent.UNREGISTRATION";
	public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
	public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
	public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

	public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
	public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
	public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
	public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
	public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
	public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

	private static final String TAG = "JPush";

	/**
	 * Only logs; JPush's init starts its push service.
	 */
	public static void init(Context context) {
		Log.i(TAG, "init");
	}

	public static void setDebugMode(boolean debug) {
		Log.i(TAG, "debug mode " + debug);
	}

	/**
	 * Answers with success code 0 at once, on the calling thread; JPush reports only after its
	 * server replies.
	 */
	public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
		Log.i(TAG, "alias " + alias + " tags " + tags);
		if (callback != null) {
			callback.gotResult(0, alias, tags);
		}
	}

	public static void onResume(Context context) {
		Log.i(TAG, "resume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "pause " + context.getClass().getSimpleName());
	}

	public static void reportNotificationOpened(Context context, String msgId) {
		Log.i(TAG, "notification opened " + msgId);
	}
}
