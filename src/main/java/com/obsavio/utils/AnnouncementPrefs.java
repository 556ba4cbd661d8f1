/*
 * Stores announcement strings newest first as one "@"-joined string in a private preferences file.
 * Each change reads the whole list through getAnnouncements, edits it in memory and writes it back
 * through saveList, so every write replaces the stored list wholesale. getAnnouncementMap reads
 * the same string into a map for membership lookups.
 */
package com.obsavio.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.obsavio.base.CustomApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AnnouncementPrefs {

    public static String announcementKey = "annoument_key";
    public static String announcementPrefName = "annoument_list";

    public static final int MAX_COUNT = 50;

    /**
     * 清除公告记录
     *
     */
    public static void clearAnnouncements() {
        SharedPreferences sp = CustomApplication.mContext.getSharedPreferences(
                announcementPrefName, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.clear();
        editor.commit();

    }

    /**
     * 保存公告记录，不足50个
     */
    public static void addAnnouncement(String str) {
        // The list is null when nothing is stored, hence the else branch below. str must not be
        // null, or equalsIgnoreCase throws.
        List<String> searchList = getAnnouncements();
        boolean exist = false;
        if (ObjTool.isNotNull(searchList)) {
            for (int i = 0; i < searchList.size(); i++) {
                // Matching ignores case, so "News" and "news" count as the same entry and the
                // stored spelling is kept unchanged.
                if (str.equalsIgnoreCase(searchList.get(i))) {
                    exist = true;
                    break;
                }
            }
        }else{
            searchList = new ArrayList<String>();
        }
        if(!exist){
            searchList.add(0, str);
            // The trim runs after the insert. With 49 stored, adding makes 50, so index 49 (the
            // oldest) is removed and 49 remain.
            if(searchList.size()==MAX_COUNT){
                searchList.remove(MAX_COUNT-1);
            }
            saveList(searchList);
        }
    }

    /**
     * 保存列表
     */
    private static void saveList(List<String> list){
        SharedPreferences sp = CustomApplication.mContext.getSharedPreferences(
                announcementPrefName, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        // Each entry is followed by "@", so ["a","b"] is stored as "a@b@". When reading,
        // String.split drops the trailing empty piece.
        StringBuffer sb = new StringBuffer();
        String s = "";
        for(int i=0;i< list.size();i++){
            s =  list.get(i);
            sb.append(s).append("@");
        }
        editor.putString(announcementKey, sb.toString());
        editor.commit();

    }
    /**
     * 获取公告记录
     */
    public static ArrayList<String> getAnnouncements() {
        SharedPreferences sp = CustomApplication.mContext.getSharedPreferences(
                announcementPrefName, Context.MODE_PRIVATE);
        String str = sp.getString(announcementKey, "");
        // Stays null when the stored string is empty, so callers must handle null rather than an
        // empty list.
        ArrayList<String> list = null;
        if (ObjTool.isNotNull(str)) {
            String[] s = str.split("@");
            list = StringTool.stringArrayToList(s);
        }
        return list;
    }

    /**
     * 删除一条公告记录
     */
    public static void removeAnnouncement(String str) {
        List<String> searchList = getAnnouncements();
        if (searchList == null) {
            return;
        }
        // Only the first case-insensitive match is removed. The list is rewritten even when
        // nothing matched.
        for (int i = 0; i < searchList.size(); i++) {
            if (str.equalsIgnoreCase(searchList.get(i))) {
                searchList.remove(i);
                break;
            }
        }
        saveList(searchList);
    }
    /**
     * Maps each stored entry to itself so callers can test membership by key. Duplicates collapse
     * to one key, and an empty map, not null, is returned when nothing is stored.
     */
    public static HashMap<String,String> getAnnouncementMap() {

        HashMap<String, String> map = new HashMap<String, String>();
        SharedPreferences sp = CustomApplication.mContext.getSharedPreferences(
                announcementPrefName, Context.MODE_PRIVATE);
        String str = sp.getString(announcementKey, "");
        if (ObjTool.isNotNull(str)) {
            String[] s = str.split("@");
            for(int i=0;i< s.length;i++){
                map.put(s[i], s[i]);
            }
        }
        return map;
    }

}
