/*
 * Working replacement for the com.ocean app library's BaseApplication: the Application base that
 * holds the User-Agent the app sends (the app sets it, CustomApplication.initUserAgent) and lets
 * ExitApplication track the open activities.
 */
package com.ocean.app;

import android.app.Application;
import android.os.Build;

public class BaseApplication extends Application {

	/** Until the app sets its own: "Android <release>". */
	public static String USER_AGENT = "Android " + Build.VERSION.RELEASE;

	@Override
	public void onCreate() {
		super.onCreate();
		registerActivityLifecycleCallbacks(ExitApplication.getInstance());
	}
}
