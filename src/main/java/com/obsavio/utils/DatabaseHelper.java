/*
 * Manages a bundled SQLite file at a fixed path and reports device storage sizes. initDatabase
 * creates the databases directory when needed and then copies the same-named asset over the file
 * on every call. openDatabase returns null until that file exists, so initDatabase must run first.
 * The storage helpers read block counts from StatFs on the data directory or external storage and
 * format the byte totals with Formatter, using the application instance as context.
 */
package com.obsavio.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import com.obsavio.base.CustomApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DatabaseHelper {

	private final static String DB_DIR = "data/data/com.baba/databases/";

	private final static String DB_NAME = "hfzx_static_data.db";

	private final static String DB_PATH = "data/data/com.baba/databases/hfzx_static_data.db";

	private static DatabaseHelper instance;

	/**
	 * The instance is created on first call and reused afterwards.
	 */
	public static DatabaseHelper getInstance() {
		if (instance == null)
			instance = new DatabaseHelper();
		return instance;
	}

	private DatabaseHelper() {
	}

	public static SQLiteDatabase openDatabase() {
		File file = new File(DB_PATH);
		if (file.exists()) {
			return SQLiteDatabase.openOrCreateDatabase(file, null);
		}
		return null;
	}

	/**
	 * Copies the asset in 1 MB chunks. If the copy does not finish, the partial file is deleted so
	 * that openDatabase does not open a truncated database. Both streams are closed in finally
	 * blocks.
	 */
	private void copyDatabaseFromAssets(Context context) throws IOException {
		InputStream inputStream = context.getAssets().open(DB_NAME);
		try {
			FileOutputStream outputStream = new FileOutputStream(DB_PATH);
			boolean copied = false;
			try {
				byte[] buff = new byte[1024 * 1024];
				int length;
				while ((length = inputStream.read(buff)) > 0) {
					outputStream.write(buff, 0, length);
				}
				copied = true;
			} finally {
				outputStream.close();
				if (!copied) {
					new File(DB_PATH).delete();
				}
			}
		} finally {
			inputStream.close();
		}
	}

	/**
	 * 获取ROM容量
	 */
	public static String getTotalRomSize() {
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		// The byte total is block size times block count, computed in long, e.g. 4096 × 1000 =
		// 4096000.
		long blockSize = stat.getBlockSize();
		long totalBlocks = stat.getBlockCount();
		return Formatter.formatFileSize(CustomApplication.getInstance(),
				totalBlocks * blockSize);
	}

	/**
	 * 获取ROM可用容量
	 */
	public static String getAvailableRomSize() {
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		return Formatter.formatFileSize(CustomApplication.getInstance(),
				availableBlocks * blockSize);
	}

	/**
	 * 获取SD总容量
	 */
	public static String getTotalSdSize() {
		File path = Environment.getExternalStorageDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long totalBlocks = stat.getBlockCount();
		return Formatter.formatFileSize(CustomApplication.getInstance(),
				totalBlocks * blockSize);
	}

	/**
	 * 获取SD可用容量
	 */
	public static String getAvailableSdSize() {
		File path = Environment.getExternalStorageDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		return Formatter.formatFileSize(CustomApplication.getInstance(),
				availableBlocks * blockSize);
	}

	/**
	 * 判断SD是否可用
	 */
	public static boolean isSdCardMounted() {
		// MEDIA_MOUNTED: "mounted"，外部存储设备已挂载且可读写
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	/**
	 * Both branches copy, so an existing file is overwritten on each call. An IOException shows a
	 * low-storage toast instead of propagating.
	 */
	public void initDatabase(Context context) {
		try {
			File dir = new File(DB_DIR);
			if (!dir.exists()) {
				dir.mkdirs();
				copyDatabaseFromAssets(context);
			} else {
				copyDatabaseFromAssets(context);
			}
		} catch (IOException e) {
			CustomApplication.showToast("内存不足，请清理内存");
			e.printStackTrace();
		}
	}

}
