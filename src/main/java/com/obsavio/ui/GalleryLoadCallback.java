/*
 * Applies loaded gallery content to the activity. Warn stores the ContentStruct from params[0],
 * sets the favorite and like icons from its flags, then shows the pictures; info shows a message
 * after dismissing the loading indicator.
 */
package com.obsavio.ui;

import android.content.Context;

import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.ContentStruct;

class GalleryLoadCallback implements LogPrinter {

    final PicsWatchGalleryActivity activity;

    GalleryLoadCallback(PicsWatchGalleryActivity activity) {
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
        if (ObjTool.isNotNull(params)) {
            // content is replaced first because both icon checks below and showPictures read the
            // new object.
            activity.content = (ContentStruct) params[0];

            // 显示收藏状态
            if (activity.content.ifinfavorite > 0L) {
                activity.collectionImage.setImageLevel(1);
            } else {
                activity.collectionImage.setImageLevel(0);
            }

            // 显示点赞状态
            if (activity.content.getIs_zan() == 1) {
                // Only is_zan equal to 1 lights the like icon; any other value sets level 0.
                activity.likeImage.setImageLevel(1);
            } else {
                activity.likeImage.setImageLevel(0);
            }

            activity.showPictures();
        }
    }

    @Override
    public void printError(Object... params) {

        activity.dismissLoading();
        // An error result is handled by dismissing the loading indicator and asking the user to
        // log in.
        CustomApplication.showLoginDialog((Context) activity);
    }

}
