/*
 * Handles third-party login authorization outcomes for LoginAct: cancel and failure codes show
 * toasts, while success starts a query for the account's open-platform binding.
 */
package com.obsavio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.http.ApiClient;
import com.obsavio.utils.ShareLoginListener;

/**
 * 授权Handler
 */
class LoginAuthHandler extends Handler {

    final LoginAct activity;

    LoginAuthHandler(LoginAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                CustomApplication.showToast("取消授权");
                break;
            case 3:
                CustomApplication.showToast("授权失败");
                LogUtils.e("error: " + msg.obj.toString());
                break;
            case 4:
                // 授权成功后查询第三方绑定信息
                activity.showProgressDialog("获取第三方绑定信息");
                // Scheduled before the request is sent, so thirdPartyHandler gets this message
                // 3000 ms later whether or not the binding query has answered.
                activity.thirdPartyHandler.sendEmptyMessageDelayed(0, 3000);
                if (ObjTool.isNotNull(msg.obj)) {
                    // The query uses the app key and user id held statically by
                    // ShareLoginListener; msg.obj is only checked for presence, and the reply goes
                    // to loginHandler.
                    ApiClient.getInstance().fetchOpenPlatform(activity.loginHandler, ShareLoginListener.appKey, ShareLoginListener.userId);
                } else {
                    CustomApplication.showToast("授权失败");
                    LogUtils.e("error: " + msg.obj);
                }
                break;
        }
    }
}
