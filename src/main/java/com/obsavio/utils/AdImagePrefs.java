/*
 * Keeps one ad image string in its own private preferences file. Reads fall back to an empty
 * string, and clearAdImage empties the whole file.
 */
package com.obsavio.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.ocean.util.ObjTool;
import com.obsavio.base.CustomApplication;

public class AdImagePrefs {

	public static String adImgKey = "ad_img_key";
	public static String adPrefName = "ad_img";

	public static String getAdImage() {
		SharedPreferences sp = CustomApplication.mContext
				.getSharedPreferences(adPrefName, Context.MODE_PRIVATE);
		return sp.getString(adImgKey, "");
	}

	/**
	 * A value that ObjTool.isNotNull rejects is ignored, so the previously stored image stays.
	 * commit writes synchronously before returning.
	 */
	public static void saveAdImage(String str) {
		if (ObjTool.isNotNull(str)) {
			Editor editor = CustomApplication.getInstance()
					.getSharedPreferences(adPrefName, Context.MODE_PRIVATE)
					.edit();
			editor.putString(adImgKey, str);
			editor.commit();
		}
	}
	
	public static void clearAdImage() {
		SharedPreferences sp = CustomApplication.mContext
				.getSharedPreferences(adPrefName, Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.clear();
		editor.commit();
	}
}
