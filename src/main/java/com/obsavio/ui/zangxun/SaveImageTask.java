/*
 * On a background thread, reads temp.jpg from external storage and downsamples it. It then saves a
 * copy rotated by the picture's degree. The copy is appended as a FileItem, with its size and a
 * 120 by 90 thumbnail, to the list in ImageSelectCache.SelectedImages. The activity's progress
 * dialog is shown before this work and dismissed after it. The activity's image adapter is then
 * refreshed so the new item appears.
 */
package com.obsavio.ui.zangxun;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.ocean.util.LogUtils;
import com.obsavio.model.FileItem;
import com.obsavio.ui.zangxun.img.ImageSelectCache;
import com.obsavio.utils.FileUtils;

import java.io.File;

class SaveImageTask extends
		AsyncTask<Integer, Integer, String> {
	final ZangxunFabuAct activity;

	SaveImageTask(ZangxunFabuAct ZangxunFabuAct) {
		activity = ZangxunFabuAct;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.showProgressDialog("图片保存中..");
	}

	@Override
	protected String doInBackground(Integer... params) {
		return processTempImage(params);
	}

	protected String processTempImage(Integer... params) {
		long s = System.currentTimeMillis();
		File tempFile = new File(Environment
				.getExternalStorageDirectory(),"temp.jpg");
		// A missing or empty temp file skips all the work, and the task still returns its finished
		// message.
		if (tempFile != null && tempFile.exists() && tempFile.length() > 0) {
			//获得图片旋转的角度
			int degree = FileUtils.readPictureDegree(tempFile.getAbsolutePath());
			LogUtils.e("agle==" + (System.currentTimeMillis() - s));
			//压缩原图
			Bitmap bitmap = FileUtils.decodeSampledBitmap(tempFile.getAbsolutePath(), 640, 480);
			LogUtils.e("bitmap==" + (System.currentTimeMillis() - s));

			// The bitmap is saved rotated by degree, and the path of the saved file is returned.
			String filePath = FileUtils
					.saveRotatedBitmap(bitmap, degree);
			// The bitmap is recycled straight after saving, so the thumbnail below is read from
			// the saved file rather than from this bitmap.
			bitmap.recycle();

			LogUtils.e("filePath==" + (System.currentTimeMillis() - s));

			FileItem fileItem = new FileItem();
			fileItem.setImagePath(filePath);
			File afile = new File(filePath);
			// The size falls back to 0 when no file exists at the saved path.
			if (afile.exists()) {
				fileItem.setFilesize(afile.length());
			} else {
				fileItem.setFilesize(0L);
			}
			fileItem.setBitmap(FileUtils
					.getImageThumbnail(filePath, 120, 90));
			LogUtils.e("getImageThumbnail==" + (System.currentTimeMillis() - s));
			// The shared list is only added to here, so each run of the task appends one more
			// image.
			ImageSelectCache.SelectedImages.items.add(fileItem);
		}
		return "执行完毕";
	}

	@Override
	protected void onPostExecute(String result) {
		onSaveFinished(result);
	}

	protected void onSaveFinished(String result) {
		// onPostExecute runs on the UI thread, so it is allowed to dismiss the dialog and refresh
		// the adapter here.
		super.onPostExecute(result);
		activity.dismissLoading();
		if (activity.imageAdapter != null) {
			activity.imageAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		updateProgress(values);
	}

	/**
	 * This task never calls publishProgress, so this only forwards to the base class.
	 */
	protected void updateProgress(Integer... values) {
		super.onProgressUpdate(values);
	}
}
