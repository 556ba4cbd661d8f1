/*
 * Receives the outcome of an add-to-favorites request. printInfo toasts args[0] as a message.
 * printWarn toasts a success message, stores the returned favorite value and switches the star to
 * its highlighted icon.
 */
package com.obsavio.ui.video;

import com.ocean.util.AppTool;
import com.obsavio.app.R;
import com.obsavio.base.LogPrinter;

class DbFavoriteCallback implements LogPrinter {

    final VideoDBActivity activity;

    DbFavoriteCallback(VideoDBActivity activity) {this.activity = activity;}

    @Override
    public void printInfo(Object... args) {
         activity.dismissLoading();
        AppTool.tsMsg( activity.context, "" + args[0]);
    }

    @Override
    public void printWarn(Object... args) {
         activity.dismissLoading();
        AppTool.tsMsg( activity.context, "收藏成功");
         // args[0] must be a Long. Other listeners read ifinfavorite above zero as favorited.
         activity.content.ifinfavorite = (Long) args[0];
         activity.favoriteButton.setImageResource(R.drawable.sc_icon_h);
    }

    @Override
    public void printError(Object... args) {

    }
}
