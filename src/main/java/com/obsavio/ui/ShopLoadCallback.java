/*
 * Applies remotely loaded shop content to the activity. Warn stores the ContentStruct from
 * params[0], sets the favorite and like icons from its flags, then calls loadGallery; info
 * dismisses loading and shows the message; error opens the login dialog.
 */
package com.obsavio.ui;

import android.content.Context;

import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.ContentStruct;

/**
 * 远程加载数据返回
 */
class ShopLoadCallback implements LogPrinter {

    final PicsWatchGalleryShopAct activity;

    ShopLoadCallback(PicsWatchGalleryShopAct activity) {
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

            // content is assigned first because the icon checks below and loadGallery read it.
            activity.content = (ContentStruct) params[0];

            // 收藏的状态
            if (activity.content.ifinfavorite > 0L) {

                activity.collectionImg.setImageLevel(1);
            } else {

                activity.collectionImg.setImageLevel(0);
            }

            // 点赞的状态
            if (activity.content.getIs_zan().intValue() == 1) {

                // getIs_zan() is unboxed with intValue(); only a value of 1 lights the like icon,
                // and any other value clears it.
                activity.likeImg.setImageLevel(1);
            } else {

                activity.likeImg.setImageLevel(0);
            }

            activity.loadGallery();
        }
    }

    @Override
    public void printError(Object... params) {

        CustomApplication.showLoginDialog((Context) activity);
    }

}
