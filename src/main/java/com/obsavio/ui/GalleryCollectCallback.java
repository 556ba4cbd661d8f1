/*
 * Handles the result of adding the gallery content to favorites. Each outcome first dismisses the
 * loading indicator; info then shows the message passed in, warn marks the item collected, and
 * error asks the user to log in.
 */
package com.obsavio.ui;

import android.content.Context;

import com.ocean.util.AppTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;

class GalleryCollectCallback implements LogPrinter {

    final PicsWatchGalleryActivity activity;

    GalleryCollectCallback(PicsWatchGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void printInfo(Object... params) {
        activity.dismissLoading();
        AppTool.tsMsg(activity.context, params[0] + "");
    }

    @Override
    public void printWarn(Object... params) {
        activity.dismissLoading();
        AppTool.tsMsg(activity.context, "收藏成功");

        // 显示收藏状态
        activity.content.ifinfavorite = (Long) params[0];
        // Level 1 draws the collected icon; the stored value must stay positive for the next
        // collection tap to cancel instead of add.
        activity.collectionImage.setImageLevel(1);
    }

    @Override
    public void printError(Object... params) {
        activity.dismissLoading();
        CustomApplication.showLoginDialog((Context) activity);
    }

}
