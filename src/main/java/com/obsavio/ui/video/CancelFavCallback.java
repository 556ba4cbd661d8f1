/*
 * Handles the reply to a cancel-favorite request for VideoDBActivity: each of the three callbacks
 * first dismisses the loading indicator, and only printWarn also clears the favorite state.
 */
package com.obsavio.ui.video;

import com.ocean.util.AppTool;
import com.obsavio.app.R;

class CancelFavCallback implements com.obsavio.base.LogPrinter {
    final VideoDBActivity activity;
    CancelFavCallback(VideoDBActivity activity) { this.activity = activity; }

    @Override public void printError(Object... args) {
        activity.dismissLoading();
        AppTool.tsMsg(activity.context, "" + args[0]);
    }

    @Override
    public void printInfo(Object... args) {
        activity.dismissLoading();
        AppTool.tsMsg(activity.context, "" + args[0]);
    }

    @Override
    public void printWarn(Object... args) {
        activity.dismissLoading();
        AppTool.tsMsg(activity.context, "取消收藏成功");
        // The flag and the icon are reset together so the button matches the stored favorite
        // state.
        activity.content.ifinfavorite = 0L;
        activity.favoriteButton.setImageResource(R.drawable.sc_icon);
    }
}
