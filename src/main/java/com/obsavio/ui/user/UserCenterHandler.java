/*
 * Handles two request results for UserCenterAct after dismissing the loading indicator. Code 11
 * carries a logout result in msg.obj. Code 15 carries a user-info result whose outcome comes in
 * msg.arg1. Both cases can lead to the logged-in-elsewhere dialog, and other message codes are
 * ignored.
 */
package com.obsavio.ui.user;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ocean.util.LogUtils;
import com.obsavio.base.AppConfig;
import com.obsavio.base.CustomApplication;
import com.obsavio.model.UserInfo;
import com.obsavio.model.template.SingleResult;
import com.obsavio.utils.CheckUtil;

class UserCenterHandler extends Handler {

    final UserCenterAct activity;

    UserCenterHandler(UserCenterAct act) {
        this.activity = act;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.dismissLoading();
        switch (msg.what) {
            case 11:
                // 登出
                SingleResult result1 = (SingleResult) msg.obj;
                // A null logout result leads to nothing further.
                if (result1 != null) {
                    // The code goes through String.valueOf, so a null code becomes "null" and
                    // fails this check instead of throwing.
                    if ("20004".equals(String.valueOf(result1.getCode()))) {
                        CustomApplication.showLoggedInElsewhereDialog((Context) activity);
                    } else {
                        // With any other code, getState picks between success and failure, and
                        // both show the server message as a long toast.
                        if (result1.getState()) {
                            // 清除用户数据
                            activity.showLongToast(result1.getMessage());
                            // On success the saved user is cleared before LoginAct is opened.
                            AppConfig.saveUser((UserInfo) null);
                            activity.openActivity(LoginAct.class, true);
                        } else {
                            activity.showLongToast(result1.getMessage());
                        }
                    }
                }
                break;
            case 15:
                if (msg.arg1 == 0) {// 请求成功
                    SingleResult result = (SingleResult) msg.obj;
                    activity.dismissLoading();
                    // Only a result code of 0 counts as success. A null result or a null code
                    // throws NullPointerException here.
                    if (result.getCode().intValue() == 0) {
                        // 获取用户信息成功
                        activity.reloadUserInfo();
                    } else {// 失败
                        LogUtils.e(result.getMessage());
                        activity.showLongToast(result.getMessage());
                    }
                } else if (msg.arg1 == 20004) {
                    // 登陆过期
                    CustomApplication.showLoggedInElsewhereDialog((Context) activity);
                    // Unlike UserDetailsHandler, this path also calls handleTokenExpired after
                    // showing the dialog.
                    activity.handleTokenExpired();
                } else {
                    SingleResult resultError = (SingleResult) msg.obj;
                    // A missing result falls back to the fixed "数据异常" text, and the raw obj is
                    // logged in both cases.
                    if (CheckUtil.isNotNull(resultError)) {
                        activity.showLongToast(resultError.getMessage());
                    } else {
                        activity.showLongToast("数据异常");
                    }
                    LogUtils.e(String.valueOf(msg.obj));
                }
                break;
            default:
                break;
        }
    }
}
