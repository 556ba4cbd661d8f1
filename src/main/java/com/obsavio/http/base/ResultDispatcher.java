package com.obsavio.http.base;

import android.os.Handler;
import android.os.Message;

import com.lidroid.xutils.HttpUtils;

/**
 * Hands request results to a Handler as Message(what, arg1 = code, obj). A null handler drops the
 * result. Subclasses send their xUtils requests through httpUtils.
 */
public class ResultDispatcher {

	protected HttpUtils httpUtils = new HttpUtils();

	public static void dispatch(Handler handler, int what, int code, Object obj) {
		if (handler == null)
			return;
		Message msg = handler.obtainMessage(what, obj);
		msg.arg1 = code;
		handler.sendMessage(msg);
	}

	public static void dispatch(Handler handler, int what, int code) {
		dispatch(handler, what, code, null);
	}

	public static void sendResult(Handler handler, int what, int code, Object obj) {
		dispatch(handler, what, code, obj);
	}

	public static void sendResult(Handler handler, int what, int code) {
		dispatch(handler, what, code, null);
	}

	public static void sendCode(Handler handler, int what, int code) {
		dispatch(handler, what, code, null);
	}
}
