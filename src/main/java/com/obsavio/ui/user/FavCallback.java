/*
 * Handles the result of deleting a favourite for UserFavActivity. A failure shows params[0] as a
 * toast. Success shows a fixed message and removes the row at selectedPosition. printError shows
 * the logged-in-elsewhere dialog.
 */
package com.obsavio.ui.user;

import android.content.Context;

import com.ocean.util.AppTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;

class FavCallback implements LogPrinter {

    final UserFavActivity activity;

    FavCallback(UserFavActivity activity) {
        this.activity = activity;
    }

    @Override
    public void printInfo(Object... params) {
        activity.dismissLoading();
        // Concatenating with "" turns any value into text, so a null message shows as "null".
        AppTool.tsMsg(activity, "" + params[0]);
    }

    @Override
    public void printWarn(Object... params) {
        activity.dismissLoading();
        AppTool.tsMsg(activity, "删除成功");
        // selectedPosition was set by FavItemLongClickListener when the row was long-pressed; the
        // row leaves the adapter only after success is reported.
        activity.adapter.removeContent(activity.selectedPosition);
    }

    @Override
    public void printError(Object... params) {
        CustomApplication.showLoggedInElsewhereDialog((Context) activity);
    }
}
