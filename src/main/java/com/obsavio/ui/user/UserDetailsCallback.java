/*
 * Receives the avatar upload result for UserDetailsActivity. Failure logs and shows params[0] as a
 * toast. Success shows "上传成功", stores params[0] as the new avatar through UserHelper and refreshes
 * the shown user info. printError shows the logged-in-elsewhere dialog.
 */
package com.obsavio.ui.user;

import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.utils.UserHelper;

class UserDetailsCallback implements LogPrinter {

    final UserDetailsActivity activity;

    UserDetailsCallback(UserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void printInfo(Object... params) {
        activity.dismissLoading();
        LogUtils.e("error");
        AppTool.tsMsg(activity.context, "" + params[0]);
    }

    @Override
    public void printWarn(Object... params) {
        activity.dismissLoading();
        AppTool.tsMsg(activity.context, "上传成功");
        // params[0] + "" turns the value into text, so a null value is stored as "null".
        UserHelper.updateAvatar(params[0] + "");
        activity.refreshUserInfo();
    }

    @Override
    public void printError(Object... params) {
        CustomApplication.showLoggedInElsewhereDialog(activity.context);
    }
}
