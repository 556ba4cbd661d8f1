package com.obsavio.ui.zangxun.img;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.obsavio.model.FileItem;
import com.obsavio.utils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Shared state of the image picker: the picked images of the form being edited, the ticks saved
 * between the album screens, and small helpers around them.
 */
public class ImageSelectCache {

	/**
	 * The picked images. Camera and album picks are added here, the publish grids and the browser
	 * show it, the uploads read it and the publish forms clear it.
	 */
	public static class SelectedImages {
		public static ArrayList<FileItem> items = new ArrayList<FileItem>();
		/** Most images a form may hold. */
		public static int maxCount = 9;
	}

	/**
	 * The paths ticked in the album, kept in preferences until the album screen hands them on.
	 */
	public static class ImageSelectionStore {
		private static final String PREF_NAME = "image_select";
		private static final String KEY_PATHS = "paths";

		private static SharedPreferences prefs(Context context) {
			return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		}

		public static ArrayList<String> load(Context context) {
			String json = prefs(context).getString(KEY_PATHS, "");
			ArrayList<String> paths = new ArrayList<String>();
			if (json.length() > 0)
				paths.addAll(JSON.parseArray(json, String.class));
			return paths;
		}

		public static void save(Context context, ArrayList<String> paths) {
			prefs(context).edit().putString(KEY_PATHS, JSON.toJSONString(paths)).commit();
		}

		public static void clear(Context context) {
			prefs(context).edit().remove(KEY_PATHS).commit();
		}
	}

	public static class SdCardChecker {
		public static boolean isAvailable() {
			return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
		}
	}

	public static class TaskRunner {
		/**
		 * Runs the task on the shared pool, so a scan does not wait behind other tasks.
		 */
		public static void execute(AsyncTask<Void, ?, ?> task, Void... params) {
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
		}
	}

	public static class PathResolver {
		/**
		 * A local path as the URI the image loader reads; a value that already has a scheme is
		 * returned as it is.
		 */
		public static String toImageUri(String path) {
			if (path == null || path.contains("://"))
				return path;
			return "file://" + path;
		}
	}

	/**
	 * A 120x90 thumbnail of the image at path, the size the save tasks keep on their items.
	 */
	public static Bitmap loadBitmap(String path) throws IOException {
		if (!new File(path).exists())
			throw new FileNotFoundException(path);
		return FileUtils.getImageThumbnail(path, 120, 90);
	}
}
