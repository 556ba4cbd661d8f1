/*
 * Shows the result of a picture save in the gallery activity as a toast: what 1 names the cache
 * directory the image went to, what 2 reports a failed download, and anything else is ignored.
 */
package com.obsavio.ui;

import android.os.Message;

import com.ocean.util.AppTool;
import com.obsavio.base.AppConstants;
import com.obsavio.base.BasicHandler;

class GallerySaveHandler extends BasicHandler {

    final PicsWatchGalleryActivity activity;

    GallerySaveHandler(PicsWatchGalleryActivity activity, Object o) {
        super(o);
        this.activity = activity;
    }

    @Override
    protected void handleWeakMessage(Message msg) {

        switch (msg.what) {

            case 1:
                AppTool.tlMsg(activity.context, "成功保存到" + AppConstants.IMAGE_CACHE_DIR);
                break;

            case 2:
                AppTool.tlMsg(activity.context, "下载失败");
                break;

            default:
                break;
        }
    }
}
