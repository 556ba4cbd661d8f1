/*
 * Working replacement for the com.ocean utility library's PhoneUtil: screen metrics, installed
 * packages and network state.
 */
package com.ocean.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class PhoneUtil {

	public static int getDMWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getDMHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int dip2px(Context context, float dip) {
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int px2dip(Context context, float px) {
		return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** True when the package is installed. */
	public static boolean checkApkExist(Context context, String packageName) {
		return getPackageInfo(context, packageName) != null;
	}

	/** True when the installed package is older than versionCode. */
	public static boolean isUpdata(Context context, String packageName, int versionCode) {
		PackageInfo info = getPackageInfo(context, packageName);
		return info != null && info.versionCode < versionCode;
	}

	/** The app's version name. */
	public static String getApplicationVersion(Context context) {
		PackageInfo info = getPackageInfo(context, context.getPackageName());
		return info == null ? "" : info.versionName;
	}

	public static boolean isWifi(Context context) {
		NetworkInfo info = getActiveNetwork(context);
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	public static boolean isNetAvaiable(Context context) {
		NetworkInfo info = getActiveNetwork(context);
		return info != null && info.isConnected();
	}

	private static NetworkInfo getActiveNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm == null ? null : cm.getActiveNetworkInfo();
	}

	private static PackageInfo getPackageInfo(Context context, String packageName) {
		if (packageName == null) {
			return null;
		}
		try {
			return context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
