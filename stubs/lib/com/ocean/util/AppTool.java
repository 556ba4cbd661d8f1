/*
 * Working replacement for the com.ocean utility library's AppTool: toasts and APK helpers.
 */
package com.ocean.util;

import java.io.File;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.Toast;

public class AppTool {

	/** Short toast. */
	public static void tsMsg(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/** Long toast. */
	public static void tlMsg(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}

	/** True when the APK at apkPath cannot be read or is older than versionCode. */
	public static boolean needDownload(Context context, String apkPath, int versionCode) {
		PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
		return info == null || info.versionCode < versionCode;
	}

	/** Opens the system installer for the APK at apkPath. */
	public static void startApkActivity(Context context, String apkPath) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
