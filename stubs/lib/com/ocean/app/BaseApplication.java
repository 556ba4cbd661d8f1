/*
 * Working replacement for the com.ocean app library's BaseApplication: the Application base that
 * sets the User-Agent the app sends and lets ExitApplication track the open activities.
 */
package com.ocean.app;

import android.app.Application;
import android.os.Build;

import com.ocean.util.PhoneUtil;

public class BaseApplication extends Application {

	/** "<package>/<version> (Android <release>; <model>)", set in onCreate. */
	public static String USER_AGENT = "Android " + Build.VERSION.RELEASE;

	@Override
	public void onCreate() {
		super.onCreate();
		USER_AGENT = getPackageName() + "/" + PhoneUtil.getApplicationVersion(this) + " (Android "
				+ Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
		registerActivityLifecycleCallbacks(ExitApplication.getInstance());
	}
}
