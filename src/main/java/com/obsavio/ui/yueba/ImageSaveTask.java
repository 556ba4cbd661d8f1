/*
 * Saves the photo at temp.jpg on external storage into the shared selected-image list. On a
 * background thread it reads the photo's rotation, decodes a scaled bitmap and saves a rotated
 * copy. It then builds a FileItem with the saved path, its size and a 120×90 thumbnail, and adds
 * it to ImageSelectCache.SelectedImages.items. onPreExecute shows a progress dialog. onPostExecute
 * hides it and refreshes the publish screen's imageAdapter, so the new image appears only after
 * the background work ends. The AsyncTask overrides simply pass through to the named helper
 * methods.
 */
package com.obsavio.ui.yueba;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.ocean.util.LogUtils;
import com.obsavio.model.FileItem;
import com.obsavio.ui.zangxun.img.ImageSelectCache;
import com.obsavio.utils.FileUtils;

import java.io.File;

/**
 * 图片保存任务
 */
class ImageSaveTask extends AsyncTask<Integer, Integer, String> {
    final YueBaFaBuActivity activity;

    ImageSaveTask(YueBaFaBuActivity activity){
        this.activity = activity;
    }

    protected String saveTempPhoto(Integer... param) {
        long start = System.currentTimeMillis();

        // If the file is missing or empty, nothing is added, yet the task still returns and
        // finishes normally.
        File img = new File(
                Environment.getExternalStorageDirectory(),
                "temp.jpg");

        // 生成缩略图
        if (img != null && img.exists() && img.length() > 0) {

            // The stored rotation in degrees is used below to save an upright copy.
            int aglel = FileUtils.readPictureDegree(img.getAbsolutePath());

            LogUtils.e("agle=="
                    + (System.currentTimeMillis() - start));

            // The bitmap is decoded down-sampled, bounded by 640 by 480.
            Bitmap bitmap = FileUtils.decodeSampledBitmap(
                    img.getAbsolutePath(), 640, 480);

            LogUtils.e("bitmap=="
                    + (System.currentTimeMillis() - start));

            String filePath = FileUtils.saveRotatedBitmap(bitmap,
                    aglel);

            // The full bitmap is released once saved; only the path and a separate thumbnail are
            // kept, so it must not be used after this.
            bitmap.recycle();

            LogUtils.e("filePath=="
                    + (System.currentTimeMillis() - start));

            FileItem info = new FileItem();
            info.setImagePath(filePath);

            File newImg = new File(filePath);
            if (newImg.exists()) {
                info.setFilesize(newImg.length());
            } else {
                // The size is 0 when the saved copy cannot be found.
                info.setFilesize(0L);
            }

            info.setBitmap(FileUtils.getImageThumbnail(
                    filePath, 120, 90));

            LogUtils.e("getImageThumbnail=="
                    + (System.currentTimeMillis() - start));

            // The item is added on the background thread; the adapter is told of it later on the
            // UI thread in finishSave.
            ImageSelectCache.SelectedImages.items.add(info);
        }
        // The same string is returned whether or not an image was saved.
        return "执行完毕";
    }







    /**
     * 任务完成后回调
     * @param str
     */
    protected void finishSave(String str) {
        super.onPostExecute(str);
        activity.dismissLoading();

        //刷新图片组件
        if (activity.imageAdapter != null) {
            // If the adapter is not yet set, the list is still updated but no view is refreshed.
            activity.imageAdapter.notifyDataSetChanged();
        }
    }

    protected void updateProgress(Integer... progress) {
        super.onProgressUpdate(progress);
    }

    @Override
    protected String doInBackground(Integer... params) {
        return saveTempPhoto(params);
    }

    @Override
    protected void onPostExecute(String s) {
        finishSave(s);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.showProgressDialog("图片保存中..");
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        updateProgress(values);
    }

}
