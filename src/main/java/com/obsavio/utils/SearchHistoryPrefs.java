/*
 * Keeps search terms newest first as one "@"-joined string under the key "search_list" in a
 * private preferences file. saveSearch and removeSearch each load the list via getSearchHistory,
 * change it in memory and rewrite it whole through saveList. clearSearchHistory drops everything
 * in the file.
 */
package com.obsavio.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.obsavio.base.CustomApplication;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryPrefs {

    public static String searchPrefName = "search_history";

    /**
     * 清除搜索历史
     */
    public static void clearSearchHistory() {
        SharedPreferences sp = CustomApplication.getInstance().getSharedPreferences(searchPrefName, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.clear();
        editor.commit();

    }

    /**
     * 保存历史
     */
    private static void saveList(List<String> list){
        SharedPreferences sp = CustomApplication.mContext.getSharedPreferences(searchPrefName, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        StringBuffer sb = new StringBuffer();
        String s;
        for(int i=0;i< list.size();i++){
            s = list.get(i);
            // Each term gets a trailing "@", e.g. "tv@news@", which split reads back as two
            // entries.
            sb.append(s).append("@");
        }
        editor.putString("search_list", sb.toString());
        editor.commit();

    }

    /**
     * 保存搜索历史，已有的移到最前
     */
    public static boolean saveSearch(String str) {
        // There is no size limit here, so the history grows by one for each new term.
        try {
            List<String> l = getSearchHistory();
            // getSearchHistory returns null when nothing is stored, so a fresh list is started.
            if (!ObjTool.isNotNull(l)) {
                l = new ArrayList<String>();
            } else {
                for (int i = 0; i < l.size(); i++) {
                    // An existing match, compared ignoring case, is removed so the term appears
                    // once at the front in the newly passed spelling: ["news","TV"] plus "tv"
                    // gives ["tv","news"].
                    if (str.equalsIgnoreCase(l.get(i))) {
                        l.remove(i);
                        break;
                    }
                }
            }
            l.add(0,str);
            saveList(l);
            return true;
        } catch (Exception e) {
            LogUtils.e("SpSearchHisUtil:saveSearchValue()" + e.getMessage());
        }
        return false;
    }

    /**
     * 获取搜索历史
     */
    public static ArrayList<String> getSearchHistory() {
        SharedPreferences sp = CustomApplication.mContext.getSharedPreferences(searchPrefName, Context.MODE_PRIVATE);
        String str = sp.getString("search_list", "");
        // Stays null, not empty, when nothing is stored, so callers must check for it.
        ArrayList<String> list = null;
        if (ObjTool.isNotNull(str)) {
            String[] s = str.split("@");
            list = StringTool.stringArrayToList(s);
        }
        return list;
    }

    /**
     * 删除一条搜索历史
     */
    public static void removeSearch(String str){
        List<String> searchList = getSearchHistory();
        if (searchList == null) {
            return;
        }
        // Only the first case-insensitive match is removed, and the list is rewritten even if none
        // matched.
        for(int i=0;i< searchList.size();i++){
            if(str.equalsIgnoreCase(searchList.get(i))){
                searchList.remove(i);
                break;
            }
        }
        saveList(searchList);
    }

}
