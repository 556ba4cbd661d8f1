/*
 * For code 15 results, dismisses the loading indicator and then reloads the user details on
 * success. It shows the logged-in-elsewhere dialog when arg1 is 20004, and otherwise shows the
 * server message if a result came back. Other codes are ignored.
 */
package com.obsavio.ui.user;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ocean.util.LogUtils;
import com.obsavio.base.CustomApplication;
import com.obsavio.model.template.SingleResult;
import com.obsavio.utils.CheckUtil;

class UserDetailsHandler extends Handler {

    final UserDetailsActivity activity;

    UserDetailsHandler(UserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.dismissLoading();
        switch (msg.what) {
            case 15:
                if (msg.arg1 == 0) {// 请求成功
                    SingleResult result = (SingleResult) msg.obj;

                    // Success needs arg1 0 and a result code of 0; a non-zero code shows the
                    // server message instead. A null result or a null code throws
                    // NullPointerException here.
                    if (result.getCode().intValue() == 0) {
                        // 获取用户信息成功
                        LogUtils.e("get info");
                        activity.refreshUserInfo();
                    } else {// 失败
                        activity.showLongToast(result.getMessage());
                    }
                } else if (msg.arg1 == 20004) {
                    // 登陆过期
                    CustomApplication.showLoggedInElsewhereDialog((Context) activity);
                } else {
                    SingleResult resultError = (SingleResult) msg.obj;

                    // With no result object nothing is shown, whereas UserCenterHandler falls back
                    // to a fixed text.
                    if (CheckUtil.isNotNull(resultError)) {
                        activity.showLongToast(resultError.getMessage());
                    }
                }
                break;
            default:
                break;
        }
    }
}
