/*
 * Working replacement for the com.ocean utility library's FileTool: small text files on external
 * storage.
 */
package com.ocean.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import android.os.Environment;

public class FileTool {

	/** The file's UTF-8 text, or empty text when it cannot be read (callers parse it as JSON). */
	public static String readFile(String path) {
		try {
			FileInputStream in = new FileInputStream(path);
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[8192];
				int n;
				while ((n = in.read(buf)) > 0) {
					out.write(buf, 0, n);
				}
				return out.toString("UTF-8");
			} finally {
				in.close();
			}
		} catch (Exception e) {
			return "";
		}
	}

	public static void writeFileSdcardFile(String path, String content) {
		File file = new File(path);
		file.getParentFile().mkdirs();
		try {
			FileOutputStream out = new FileOutputStream(file);
			try {
				out.write(content.getBytes("UTF-8"));
			} finally {
				out.close();
			}
		} catch (Exception e) {
			LogUtils.e("writeFileSdcardFile " + path + ": " + e);
		}
	}

	public static boolean isFileExist(String path) {
		return path != null && new File(path).exists();
	}

	public static boolean isSDExist() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** Creates the folder with its missing parents. */
	public static void createDirPrefixx(String dir) {
		new File(dir).mkdirs();
	}

	public static void delFile(String path) {
		new File(path).delete();
	}

	/** The last name of a URL's path, with its type: ".../app.apk?x=1" gives "app.apk". */
	public static String getFileNameWithType(String url) {
		if (url == null) {
			return null;
		}
		String path = url.split("[?#]")[0];
		return path.substring(path.lastIndexOf('/') + 1);
	}
}
