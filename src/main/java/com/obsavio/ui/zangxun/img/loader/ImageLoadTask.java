/*
 * Reads every image path from the media store on a background thread, ordered by last modified
 * with the newest first, and sorts the paths into one group per containing folder name. The groups
 * go to the callback on the main thread, or null with success false when the query fails.
 */
package com.obsavio.ui.zangxun.img.loader;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.obsavio.ui.zangxun.img.ImageGroup;
import com.obsavio.ui.zangxun.img.callback.LoadCallback;

import java.io.File;
import java.util.ArrayList;

/**
 * Reads the device's images from the media store, newest first, grouped by the folder that holds
 * them, and hands the groups to the callback.
 */
public class ImageLoadTask extends AsyncTask<Void, Void, ArrayList<ImageGroup>> {

	private Context context;
	private LoadCallback callback;

	public ImageLoadTask(Context context, LoadCallback callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	protected ArrayList<ImageGroup> doInBackground(Void... params) {
		ArrayList<ImageGroup> groups = new ArrayList<ImageGroup>();
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					new String[] { MediaStore.Images.Media.DATA }, null, null,
					MediaStore.Images.Media.DATE_MODIFIED + " DESC");
			while (cursor != null && cursor.moveToNext()) {
				String path = cursor.getString(0);
				File parent = new File(path).getParentFile();
				ImageGroup group = new ImageGroup();
				// A path with no parent folder falls into a group with an empty name.
				group.setDirName(parent == null ? "" : parent.getName());
				// A new folder name appends a group, so groups keep the order of each folder's
				// newest image.
				int index = groups.indexOf(group);
				if (index >= 0) {
					group = groups.get(index);
				} else {
					groups.add(group);
				}
				group.addImagePath(path);
			}
		} catch (Exception e) {
			// Any failure drops the partly built groups, and onPostExecute reports null.
			return null;
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return groups;
	}

	@Override
	protected void onPostExecute(ArrayList<ImageGroup> groups) {
		callback.onLoadFinished(groups != null, "", groups);
	}
}
