/*
 * Turns download result codes into toasts on the download activity: what 1 reports the image saved
 * under the cache directory, what 2 reports a failed download, and other codes are ignored.
 */
package com.obsavio.ui;

import android.os.Message;

import com.ocean.util.AppTool;
import com.obsavio.base.AppConstants;
import com.obsavio.base.BasicHandler;

/**
 * 异步消息处理
 */
class DownloadResultHandler extends BasicHandler {

    final PicsWatchGalleryDowloadActivity activity;

    DownloadResultHandler(PicsWatchGalleryDowloadActivity activity, Object o) {
        super(o);
        this.activity = activity;
    }

    @Override
    protected void handleWeakMessage(Message msg) {

        // 1 and 2 are the same codes ImageDownloadListener sends for success and failure.
        switch (msg.what) {

            case 1:
                AppTool.tlMsg(activity.context, "图片成功下载到" + AppConstants.IMAGE_CACHE_DIR);
                break;

            case 2:
                AppTool.tlMsg(activity.context, "下载失败");
                break;

            default:
                break;
        }
    }
}
