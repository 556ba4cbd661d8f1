/*
 * Persists whole model objects by Java-serializing them, Base64-encoding the bytes and storing the
 * text in a private preferences file. The menu list is stored under "SYS_MENUS" and the system
 * info under "sys". Each getter reverses these steps and returns null on any failure, so callers
 * treat null as nothing cached. The stored classes must be Serializable and keep a compatible
 * serialized form, or reads fail and return null. clearUser2 wipes a separate user file.
 */
package com.obsavio.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.ocean.util.LogUtils;
import com.obsavio.base.CustomApplication;
import com.obsavio.model.SystemInfo;
import com.obsavio.model.home.MenuBean;
import com.obsavio.model.template.ListResultNew;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

import org.apache.mina.util.Base64;

public class SystemInfoPrefs {

    public static String userPrefName = "USER_INFO";
    /**
     * The menus and the system info share this one file.
     */
    public static String systemPrefName = "SYSTEM_INFO_620";
    private static final String menusKey = "SYS_MENUS";


    //***********************menu*********************************
    public static ListResultNew<MenuBean> getMenus() {
        ListResultNew<MenuBean> sysInfo = null;
        String strInfo = "";
        try {
            SharedPreferences sp = CustomApplication.getInstance().getSharedPreferences(systemPrefName, Context.MODE_PRIVATE);
            strInfo = sp.getString(menusKey, "");
            // With nothing stored, the string and the decoded stream are empty. The
            // ObjectInputStream constructor then throws EOFException, which is caught below as an
            // IOException, so null is returned.
            byte[] mobileBytes = Base64.decodeBase64(strInfo.getBytes());
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois;
            try {
                ois = new ObjectInputStream(bais);
                try {
                    // The generic type is not checked at runtime. A stored object of another class
                    // raises ClassCastException, which the outer handler logs, and null is
                    // returned.
                    sysInfo = (ListResultNew<MenuBean>) ois.readObject();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    sysInfo = null;
                }
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            LogUtils.e("SpUserUtil:readUser():" + e.getMessage());
        }
        return sysInfo;
    }

    /**
     * 保存菜单
     * @param obj
     */
    public static void saveMenus(ListResultNew<MenuBean> obj) {
        try {
            Editor editor = CustomApplication.mContext.getSharedPreferences(systemPrefName, Context.MODE_PRIVATE).edit();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos;
            try {
                oos = new ObjectOutputStream(baos);
                // A non-serializable object inside obj throws NotSerializableException, an
                // IOException. Nothing is then committed and the old value stays.
                oos.writeObject(obj);
                editor.putString(menusKey,
                        new String(Base64.encodeBase64(baos.toByteArray())));
                editor.commit();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            LogUtils.e("saveSystemInfo:" + e.getMessage());
        }
    }


    public static SystemInfo getSystemInfo() {
        SystemInfo sysInfo = null;
        String strInfo = "";
        try {
            SharedPreferences sp = CustomApplication.getInstance().getSharedPreferences(systemPrefName, Context.MODE_PRIVATE);
            // Follows the same decode path as getMenus but under "sys", so missing data yields
            // null.
            strInfo = sp.getString("sys", "");
            byte[] mobileBytes = Base64.decodeBase64(strInfo.getBytes());
            ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois;
            try {
                ois = new ObjectInputStream(bais);
                try {
                    sysInfo = (SystemInfo) ois.readObject();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    sysInfo = null;
                }
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            LogUtils.e("SpUserUtil:readUser():" + e.getMessage());
        }
        return sysInfo;
    }


	public static void saveSystemInfo(SystemInfo obj) {
		try {
			Editor editor = CustomApplication.mContext.getSharedPreferences(systemPrefName,
					Context.MODE_PRIVATE).edit();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			try {
				oos = new ObjectOutputStream(baos);
				oos.writeObject(obj);
				editor.putString("sys",
						new String(Base64.encodeBase64(baos.toByteArray())));
				// The commit only runs once the object has serialized. An IOException skips it
				// with no log, and the stored value stays as before.
				editor.commit();
			} catch (IOException e) {

			}
		} catch (Exception e) {
			LogUtils.e("saveSystemInfo:" + e.getMessage());

		}
	}




	/**
	 * Clears every entry in the "USER_INFO" file, not the system file. Failures are only logged.
	 */
	public static void clearUser2() {
		try {
			SharedPreferences sp = CustomApplication.mContext.getSharedPreferences(
					userPrefName, Context.MODE_PRIVATE);
			Editor editor = sp.edit();
			editor.clear();
			editor.commit();
		} catch (Exception e) {
			LogUtils.e("SpUserUtil:clearUser():" + e.getMessage());
		}
	}

}
