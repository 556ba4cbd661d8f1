/*
 * Persists a list of MediaInfo records as one string under a single SharedPreferences key, reached
 * through CustomApplication.mContext, which must be set before any call. saveList writes each
 * record as author@title@description@category@cover@timestamp followed by a comma, and loadYues
 * reads it back through splitRecords and split("@"). saveYue2 and removeYue each load the whole
 * list, change it in memory and rewrite the full string. Two records count as the same when author
 * and title match ignoring case and the timestamps are equal.
 */
package com.obsavio.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.model.MediaInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the saved yue list in shared preferences.
 */
public class YueStore {
    public static String spFileName = "yue_list";
    public static String listKey = "yue_list_str";

    /**
     * Values that ObjTool.isNotNull rejects are stored as one space, so after loading such a field
     * reads " " rather than its original value.
     */
    private static String valueOrSpace(String value) {
        return !ObjTool.isNotNull(value) ? " " : value;
    }

    /**
     * Splits the stored list into records. A record ends at the first comma after its fifth "@",
     * so commas inside the text fields stay in the record.
     */
    private static String[] splitRecords(String obj) {
        List<String> records = new ArrayList<String>();
        int start = 0;
        while (start < obj.length()) {
            int pos = start;
            // Skips past up to five '@'; if fewer exist, the record ends at the first comma after
            // the last one found.
            for (int n = 0; n < 5; n++) {
                int at = obj.indexOf('@', pos);
                if (at < 0) break;
                pos = at + 1;
            }
            // For "A@T@x,y@c@img@5,B@..." the first record is "A@T@x,y@c@img@5", keeping the comma
            // inside the description.
            int end = obj.indexOf(',', pos);
            if (end < 0) end = obj.length();
            records.add(obj.substring(start, end));
            start = end + 1;
        }
        return records.toArray(new String[records.size()]);
    }

    /**
     * clear removes every key in this preference file, not only listKey; commit writes
     * synchronously.
     */
    public static void clearAll() {
        Context context = CustomApplication.mContext;
        SharedPreferences prefs = context.getSharedPreferences(spFileName,Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Overwrites the stored string with the whole list; an empty list stores an empty string.
     */
    private static void saveList(List<MediaInfo> list) {
        Context context = CustomApplication.mContext;
        SharedPreferences prefs = context.getSharedPreferences(spFileName,Context.MODE_PRIVATE);
        Editor editor = prefs.edit();
        StringBuffer trackInfoStrBuffer = new StringBuffer();
        for (int i = 0 ; i < list.size(); i ++) {
            MediaInfo trackInfo = list.get(i);
            trackInfoStrBuffer.append(valueOrSpace(trackInfo.author)).append("@")
                    .append(valueOrSpace(trackInfo.title)).append("@")
                    .append(valueOrSpace(trackInfo.description)).append("@")
                    .append(valueOrSpace(trackInfo.category)).append("@")
                    .append(valueOrSpace(trackInfo.cover)).append("@")
                    .append(trackInfo.timestamp).append(",");
        }
        editor.putString(listKey, trackInfoStrBuffer.toString());
        editor.commit();
    }

    /**
     * save a programme to the shared preferences unless an equal one is already stored
     *
     * @return true if the programme was added
     */
    public static boolean saveYue2(MediaInfo track) {
        try {
            List<MediaInfo> list = loadYues();
            boolean hasObj = false;
            for (int i = 0 ; i < list.size(); i ++) {
                // A null track.author or track.title throws NullPointerException here, which the
                // catch below turns into a false result.
                if (track.author.equalsIgnoreCase(list.get(i).author) && track.title.equalsIgnoreCase(list.get(i).title) && track.timestamp == list.get(i).timestamp) {
                    hasObj = true;
                    break;
                }
            }
            if (!hasObj) {
                System.out.println("-------save success");
                list.add(track);
                saveList(list);
                return true;
            }
            System.out.println("-------no   save ");
        }  catch (Exception e) {
            LogUtils.e("SpYueUtil:saveYue():" + e.getMessage());
        }
        return false;
    }

    /**
     * Returns an empty list when nothing is stored. The final comma adds no empty record because
     * splitRecords stops at the end of the string.
     */
    public static ArrayList<MediaInfo> loadYues() {
        ArrayList<MediaInfo> list = new ArrayList<MediaInfo>();
        String obj = "";
        Context context = CustomApplication.mContext;
        SharedPreferences prefs = context.getSharedPreferences(spFileName,Context.MODE_PRIVATE);
        obj = prefs.getString(listKey, "");
        if (ObjTool.isNotNull(obj)) {
            String[] trackInfoStrs = splitRecords(obj);
            for (int i = 0; i < trackInfoStrs.length; i++) {
                MediaInfo trackInfo = new MediaInfo();
                String trackInfoStr = trackInfoStrs[i];
                // Each record must split into at least six parts with a numeric sixth, or the
                // indexing or Long.parseLong throws; loadYues does not catch that, while saveYue2
                // does.
                String[] trackInfoAttrs = trackInfoStr.split("@");
                trackInfo.author = trackInfoAttrs[0];
                trackInfo.title = trackInfoAttrs[1];
                trackInfo.description = trackInfoAttrs[2];
                trackInfo.category = trackInfoAttrs[3];
                trackInfo.cover = trackInfoAttrs[4];
                trackInfo.timestamp = Long.parseLong(trackInfoAttrs[5]);
                list.add(trackInfo);
            }
        }
        return list;
    }

    /**
     * Removes only the first matching record and rewrites the list even when none matched; a null
     * author or title in track throws.
     */
    public static void removeYue(MediaInfo track) {
        List<MediaInfo> list = loadYues();
        for (int i = 0 ; i < list.size(); i ++) {
            if (track.author.equalsIgnoreCase(list.get(i).author) && track.title.equalsIgnoreCase(list.get(i).title) && track.timestamp == list.get(i).timestamp) {
                list.remove(i);
                break;
            }
        }
        saveList(list);
    }

    /**
     * Only obtains the preference object; nothing is read or written.
     */
    public static void openPrefs(){
        Context context = CustomApplication.mContext;
        SharedPreferences prefs = context.getSharedPreferences(spFileName,Context.MODE_PRIVATE);
    }
}
