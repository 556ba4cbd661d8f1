/*
 * Reports the outcome of an image download for the download gallery activity by posting code 1 on
 * success or 2 on failure to its handler. Each instance keeps the one URL it was created for.
 */
package com.obsavio.ui;

import android.os.Environment;

import com.ocean.net.ITask;
import com.ocean.net.ITaskListener;
import com.ocean.security.MD5Tool;
import com.ocean.util.StringTool;
import com.obsavio.base.AppConstants;

/**
 * 图片下载任务监听
 */
class ImageDownloadListener implements ITaskListener<ITask> {

    final PicsWatchGalleryDowloadActivity activity;
    final String imageUrl;

    ImageDownloadListener(PicsWatchGalleryDowloadActivity activity, String imageUrl) {
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onStarted(ITask task, Object param) {
    }

    @Override
    public void onFail(ITask task, Object[] args) {
        // Code 2 is the failure code that DownloadResultHandler turns into the failed-download
        // toast.
        activity.handler.sendEmptyMessage(2);
    }

    @Override
    public void onSuccess(ITask task, Object[] args) {

        activity.handler.sendEmptyMessage(1);

        String res = Environment.getExternalStorageDirectory() +
                AppConstants.IMAGE_CACHE_DIR +
                MD5Tool.md5(imageUrl) +
                StringTool.getImageSuffix(imageUrl);
    }

    @Override
    public void onCanceled(ITask task, Object param) {
    }
}
