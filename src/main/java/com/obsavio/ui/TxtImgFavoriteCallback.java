/*
 * LogPrinter callback for cancelling a favourite. printInfo shows the message, and printWarn
 * treats the call as a successful cancel, resetting the icon and ifinfavorite to 0. printError
 * shows the logged-in-elsewhere dialog.
 */
package com.obsavio.ui;

import android.content.Context;

import com.ocean.util.AppTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;

class TxtImgFavoriteCallback implements LogPrinter {
   final TxtImgActivity activity;

   TxtImgFavoriteCallback(TxtImgActivity activity) {
      this.activity = activity;
   }

   @Override
   public void printInfo(Object... info) {
      activity.dismissLoading();
      // This checks only that info is not null before reading info[0].
      if (info != null)
         AppTool.tsMsg(activity.context, info[0] + "");
   }

   @Override
   public void printWarn(Object... info) {
      activity.dismissLoading();
      AppTool.tsMsg(activity.context, "取消收藏成功");
      // Resetting to 0 makes the next favourite tap in TxtImgClickListener choose "add".
      activity.content.ifinfavorite = 0L;
      activity.favIcon.setImageLevel(0);
   }

   @Override
   public void printError(Object... info) {
      CustomApplication.showLoggedInElsewhereDialog((Context) activity);
   }
}
