/*
 * When logout is confirmed, removes any valid QQ, WeChat and Sina Weibo authorization through
 * ShareSDK. It then clears the current user, the saved user and the saved password, empties the
 * user views and closes UserDetailsActivity.
 */
package com.obsavio.ui.user;

import android.content.DialogInterface;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.obsavio.base.AppConfig;
import com.obsavio.model.UserInfo;
import com.obsavio.utils.UserHelper;

class LogoutConfirmListener implements DialogInterface.OnClickListener {

    final UserDetailsActivity activity;

    LogoutConfirmListener(UserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The SDK is initialised first because the getPlatform calls come right after it.
        ShareSDK.initSDK(activity.context);

        Platform qq = ShareSDK.getPlatform(activity.context, QQ.NAME);
        Platform wechat = ShareSDK.getPlatform(activity.context, Wechat.NAME);
        Platform sinaWeibo = ShareSDK.getPlatform(activity.context, SinaWeibo.NAME);

        // removeAccount runs only for a platform whose authorization is valid; the others are
        // skipped.
        if (qq.isValid()) {
            qq.removeAccount(true);// 移除授权
        }
        if (wechat.isValid()) {
            wechat.removeAccount(true);// 移除授权
        }
        if (sinaWeibo.isValid()) {
            sinaWeibo.removeAccount(true);// 移除授权
        }

        // Local login state is cleared after the platform accounts, the views are cleared next,
        // and finish() comes last.
        UserHelper.clearCurrentUser();
        AppConfig.saveUser((UserInfo) null);
        AppConfig.savePassword("");

        activity.clearUserViews();

        activity.finish();
    }
}
