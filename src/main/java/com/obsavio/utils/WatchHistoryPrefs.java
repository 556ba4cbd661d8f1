/*
 * Keeps a newest-first watch history of ContentStruct records as one delimited string in a private
 * preferences file. saveWatch and removeWatch read the whole history through getWatchHistory, edit
 * it in memory and rewrite it through saveList. saveList's field order must therefore match the
 * indexes getWatchHistory reads.
 */
package com.obsavio.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.model.ContentStruct;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each record is seven "@"-separated fields ended by ";;": id, catid, title, description, thumb,
 * keywords, inputtime. An "@" in the title or description is stored as "＠".
 */
public class WatchHistoryPrefs {

	public static String watchPrefName = "watch_history";

	/**
	 * 清除观看历史
	 * 
	 */
	public static void clearWatchHistory() {
		SharedPreferences sp = CustomApplication.mContext.getSharedPreferences(watchPrefName,
				Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.clear();
		editor.commit();

	}

	/**
	 * Substitutes a single space for empty fields so that split keeps all seven fields. Without
	 * it, an empty trailing inputtime would be dropped and reading index 6 would fail.
	 */
	private static String nonEmpty(String str) {
		if (ObjTool.isNotNull(str)) {
			return str;
		} else {
			return " ";
		}
	}

	/**
	 * 保存历史
	 */
	private static void saveList(List<ContentStruct> list) {
		SharedPreferences sp = CustomApplication.mContext.getSharedPreferences(watchPrefName,
				Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		StringBuffer sb = new StringBuffer();
		ContentStruct s;
		for (int i = 0; i < list.size(); i++) {
			s = list.get(i);
			sb.append(nonEmpty(s.getId()))
					.append("@")
					.append(nonEmpty(s.getCatid()))
					.append("@")
					.append(nonEmpty(s.title).replace("@", "＠"))
					.append("@")
					.append(nonEmpty(s.description).replace("@", "＠"))
					.append("@")
					.append(nonEmpty(s.thumb))
					.append("@")
					.append(nonEmpty(s.getKeywords_str()))
					.append("@")
					.append(nonEmpty(s.getInputtime()))
					.append(";;");
		}
		editor.putString("watch_list", sb.toString());
		editor.commit();

	}

	/**
	 * 保存观看历史，已有的移到最前
	 */
	public static boolean saveWatch(ContentStruct str) {
		try {
			List<ContentStruct> l = getWatchHistory();
			// getWatchHistory never returns null, so no check is needed. Ids are compared ignoring
			// case, and a null id throws, which is caught and returns false.
			for (int i = 0; i < l.size(); i++) {
				if (str.getId().equalsIgnoreCase(l.get(i).getId())) {
					l.remove(i);
					break;
				}
			}
			// The record goes first, and there is no cap, so the history grows by one for each new
			// id.
			l.add(0, str);
			saveList(l);
			return true;
		} catch (Exception e) {
			LogUtils.e("SpWatchHisUtil:saveLatestWatch():" + e.getMessage());
		}
		return false;
	}

	/**
	 * 获取观看历史
	 */
	public static ArrayList<ContentStruct> getWatchHistory() {
		SharedPreferences sp = CustomApplication.mContext.getSharedPreferences(watchPrefName,						Context.MODE_PRIVATE);
		String str = sp.getString("watch_list", "");
		ArrayList<ContentStruct> list = new ArrayList<ContentStruct>();
		if (ObjTool.isNotNull(str)) {
			// Splitting on ";;" drops the empty piece after the final terminator.
			String[] strArr = str.split(";;");
			for (int i = 0; i < strArr.length; i++) {
				ContentStruct s = new ContentStruct();
				String[] str2 = strArr[i].split("@");

				s.setId(str2[0]);
				s.setCatid(str2[1]);
				// Fields come back as stored, so an empty title reads as " " and "＠" is not turned
				// back into "@". Keywords at index 5 are not read back.
				s.title = str2[2];
				s.description = str2[3];
				s.thumb = str2[4];
				try {
					// inputtime is parsed with the pattern "MM-dd HH:mm" to milliseconds and
					// divided by 1000, so updatetime holds seconds as text. A ParseException
					// leaves updatetime unset, and the record is still added.
					s.setUpdatetime(StringTool.strDateToTimeStamp(str2[6], "MM-dd HH:mm")/ 1000 + "");
				} catch (ParseException e) {
					e.printStackTrace();
				}
				list.add(s);

			}

		}
		return list;
	}

	/**
	 * 删除一条观看历史
	 */
	public static void removeWatch(ContentStruct str) {
		List<ContentStruct> searchList = getWatchHistory();
		for (int i = 0; i < searchList.size(); i++) {
			// Only the first record with a matching id is removed, and the list is rewritten even
			// if none matched.
			if (str.getId().equalsIgnoreCase(searchList.get(i).getId())) {
				searchList.remove(i);
				break;
			}
		}
		saveList(searchList);
	}

}
