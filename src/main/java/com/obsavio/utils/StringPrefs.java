/*
 * Reads and writes one string preference, where the key names both the preferences file and the
 * entry inside it.
 */
package com.obsavio.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.ocean.util.ObjTool;
import com.obsavio.base.CustomApplication;

/**
 * 保存在SharePreference中的字符串
 *
 */
public class StringPrefs {

	/**获取pref string*/
	public static String getPref(String prefKey) {
		SharedPreferences sp = CustomApplication.mContext.getSharedPreferences(prefKey,
				Context.MODE_PRIVATE);
		// Returns "" when the file or the entry is absent.
		return sp.getString(prefKey, "");
	}
	/**
	 *  存String型preference
	 * @param prefKey preference文件名，同时作为键
	 * @param str 字符串值
	 */
	public static void savePref(String prefKey,String str) {
		// A value that ObjTool.isNotNull rejects is not written, so the previous value remains.
		if (ObjTool.isNotNull(str)) {
			Editor editor = CustomApplication.getInstance()
					.getSharedPreferences(prefKey, Context.MODE_PRIVATE)
					.edit();
			editor.putString(prefKey, str);
			editor.commit();
		}
	}
}
