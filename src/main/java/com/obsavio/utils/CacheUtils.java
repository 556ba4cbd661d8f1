/*
 * Measures, formats and deletes an app's on-disk data. getFolderSize walks a directory tree
 * summing file lengths, and formatFileSize scales the total into B, K, M, G or T text.
 * clearAllCache runs the clearers for the internal cache, external cache, databases, shared_prefs
 * and files directories, then deletes any extra paths, all through the recursive deleteDirectory.
 * Deletion goes depth-first because File.delete removes a directory only when it is empty.
 */
package com.obsavio.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {

	/**************************************
	 * 1、getFolderSize 获得目录文件大小 2、formatFileSize 将文件的大小格式化 3、clearAllCache
	 * 清除所有缓存信息 4、deleteFolder 删除指定文件或者目录 5。deleteRecursive 删除指定文件或目录
	 *************************************/

	/**
	 * 方法名：getFolderSize().<br>
	 * 方法描述： 功能：获得目录文件大小. <br>
	 * 
	 * @param file
	 * @return
	 */
	public static long getFolderSize(File file) {

		long size = 0;
		try {
			// For a plain file, listFiles returns null and the loop throws NullPointerException,
			// which the catch below absorbs. The method then returns 0, not the file's length.
			File[] fileList = file.listFiles();
			for (int i = 0; i < fileList.length; i++) {
				if (fileList[i].isDirectory()) {
					size = size + getFolderSize(fileList[i]);
				} else {
					size = size + fileList[i].length();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return size; 
	}

	/**
	 * 方法名：formatFileSize().<br>
	 * 方法描述： 功能：将文件的大小格式化(保留一位小数,向上取整).<br>
	 * 
	 * @param fileS
	 * @return
	 */
	public static String formatFileSize(double fileS) {
		double kiloByte = fileS / 1024;
		if (kiloByte < 1) {
			// Below 1024 the raw double is printed as it stands, so 500 becomes "500.0B".
			return fileS + "B";
		}
		double megaByte = kiloByte / 1024;
		if (megaByte < 1) {
			// Double.toString keeps the printed decimal value, and ROUND_UP then rounds away from
			// zero at one decimal place. For example, 1536 bytes gives 1.5K, and 1600 bytes gives
			// 1.5625, shown as 1.6K.
			return new BigDecimal(Double.toString(kiloByte))
					.setScale(1, BigDecimal.ROUND_UP).toPlainString() + "K";
		}
		double gigaByte = megaByte / 1024;
		if (gigaByte < 1) {
			return new BigDecimal(Double.toString(megaByte))
					.setScale(1, BigDecimal.ROUND_UP).toPlainString() + "M";
		}
		double teraBytes = gigaByte / 1024;
		if (teraBytes < 1) {
			return new BigDecimal(Double.toString(gigaByte))
					.setScale(1, BigDecimal.ROUND_UP).toPlainString() + "G";
		}
		// Anything of 1024 G or more is reported in T with the same one-decimal rounding up.
		return new BigDecimal(teraBytes)
				.setScale(1, BigDecimal.ROUND_UP).toPlainString() + "T";
	}

	/**
	 * 方法名：clearCache().<br>
	 * 方法描述： 功能：清除应用缓存.<br>
	 * 
	 * @param context
	 */
	public static void clearCache(Context context) {
		File dir = context.getCacheDir();
		deleteDirectory(dir);
	}

	// 按名字删除数据库
	public static void deleteDatabase(Context context, String dbName) {
		context.deleteDatabase(dbName);
	}

	/**
	 * 方法名：clearAllCache().<br>
	 * 方法描述： 功能：清除所有缓存.<br>
	 * 
	 * @param context
	 */
	public static void clearAllCache(Context context, String... path) {
		// Each clearer deletes its target directory itself as well as everything in it.
		clearCache(context);
		clearExternalCache(context);
		clearDatabases(context);
		clearSharedPrefs(context);
		clearFiles(context);
		// The extra paths are optional; a null or empty array skips this loop.
		if (null != path && path.length > 0) {
			for (String str : path) {
				deleteFolder(str);
			}
		}
	}

	/**
	 * 方法名：deleteFolder().<br>
	 * 方法描述： 功能：删除指定文件或者目录.<br>
	 * 
	 * @param url
	 */
	public static void deleteFolder(String url) {
		File folder = new File(url);
		deleteDirectory(folder);
	}

	/**
	 * 方法名：deleteRecursive().<br>
	 * 方法描述： 功能：删除指定文件或目录.<br>
	 * 
	 * @param filePath
	 * @param deleteThisPath
	 */
	public static void deleteRecursive(String filePath, boolean deleteThisPath) {
		// A null or empty path returns at once without touching the disk.
		if (!TextUtils.isEmpty(filePath)) {
			try {
				File file = new File(filePath);
				if (file.isDirectory()) {// 如果是目录,则递归删除子项
					File files[] = file.listFiles();
					for (int i = 0; i < files.length; i++) {
						deleteRecursive(files[i].getAbsolutePath(), true);
					}
				}
				if (deleteThisPath) {// 根据flag决定是否删除本身
					if (!file.isDirectory()) {// 如果是文件,则直接删除
						file.delete();
					} else {// 目录
						// listFiles is read again after the recursion, so a directory is removed
						// only if every child was deleted. With deleteThisPath false, only the
						// contents go and the top directory stays.
						if (file.listFiles().length == 0) {// 目录下没有文件或目录时删除目录
							file.delete();
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * 方法名：getFormattedFolderSize().<br>
	 * 方法描述： 功能：返回格式后的文件大小.<br>
	 * 
	 * @param file
	 * @return
	 */
	public static String getFormattedFolderSize(File file) {
		return formatFileSize(getFolderSize(file));
	}

	// 清除/data/data/com.xxx.xxx/databases下的内容
	public static void clearDatabases(Context context) {
		deleteDirectory(new File(context.getApplicationInfo().dataDir
				+ "/databases"));
	}

	// 清除/data/data/com.xxx.xxx/shared_prefs下的内容
	public static void clearSharedPrefs(Context context) {
		deleteDirectory(new File(context.getApplicationInfo().dataDir
				+ "/shared_prefs"));
	}

	/**
	 * 方法名：deleteDirectory().<br>
	 * 方法描述： 功能：递归删除文件或目录.<br>
	 * 
	 * @param dir
	 * @return
	 */
	private static boolean deleteDirectory(File dir) {

		if (dir != null && dir.isDirectory()) {// 如果是一个目录
			// list gives child names relative to dir, and each child is deleted first. The first
			// failure stops the walk and returns false, leaving the remaining children in place.
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				boolean success = deleteDirectory((new File(dir, children[i])));
				if (!success) {// 有一个文件删除失败则返回
					return false;
				}
			}
		}
		// 目录为空,删除当前文件
		return dir.delete();
	}

	// 清除/data/data/com.xxx.xxx/files下的内容
	public static void clearFiles(Context context) {
		deleteDirectory(context.getFilesDir());
	}

	// 清除外部cache下的内容(/mnt/sdcard/android/data/com.xxx.xxx/cache)
	public static void clearExternalCache(Context context) {
		// The external cache is touched only when the storage state is MEDIA_MOUNTED.
		// getExternalCacheDir can still return null, and that case is skipped.
		if (Environment.getExternalStorageState()
				.equals(Environment.MEDIA_MOUNTED)) {
			File dir = context.getExternalCacheDir();
			if (dir != null) {
				deleteDirectory(dir);
			}
		}
	}

}
