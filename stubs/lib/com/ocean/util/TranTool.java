/*
 * Working replacement for the com.ocean utility library's TranTool: starting activities.
 */
package com.ocean.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class TranTool {

	public static void toAct(Context context, Class<?> cls) {
		toAct(context, cls, null);
	}

	public static void toAct(Context context, Class<?> cls, Bundle bundle) {
		start(context, cls, bundle, 0);
	}

	/** From a push receiver: the activity starts in a new task. */
	public static void toPushAct(Context context, Class<?> cls, Bundle bundle) {
		start(context, cls, bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	public static void toActClearTop(Context context, Class<?> cls) {
		toActClearTop(context, cls, null);
	}

	public static void toActClearTop(Context context, Class<?> cls, Bundle bundle) {
		start(context, cls, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	private static void start(Context context, Class<?> cls, Bundle bundle, int flags) {
		Intent intent = new Intent(context, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		intent.addFlags(flags);
		context.startActivity(intent);
	}
}
