/*
 * Handles the result of removing the gallery content from favorites. Each outcome first dismisses
 * the loading indicator; info then shows the given message, warn confirms the removal, and error
 * asks the user to log in.
 */
package com.obsavio.ui;

import android.content.Context;

import com.ocean.util.AppTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;

class GalleryUncollectCallback implements LogPrinter {

    final PicsWatchGalleryActivity activity;

    GalleryUncollectCallback(PicsWatchGalleryActivity activity) {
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
        AppTool.tsMsg(activity.context, "取消收藏成功");

        // 显示收藏状态
        activity.content.ifinfavorite = 0L;
        // Zeroing ifinfavorite makes the next collection tap add the item again, matching icon
        // level 0.
        activity.collectionImage.setImageLevel(0);
    }

    @Override
    public void printError(Object... params) {
        activity.dismissLoading();
        CustomApplication.showLoginDialog((Context) activity);
    }

}
