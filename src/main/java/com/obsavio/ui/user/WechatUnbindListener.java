/*
 * Confirms a WeChat unbind: the openId stored under the "weixin" key decides between clearing the
 * binding locally and querying the server for it.
 */
package com.obsavio.ui.user;

import android.content.DialogInterface;

import com.ocean.util.ObjTool;
import com.obsavio.http.ApiClient;

class WechatUnbindListener implements DialogInterface.OnClickListener {
    final UserAccountManagerActivity activity;

    WechatUnbindListener(UserAccountManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String openId = activity.getOpenId("weixin");
        // 没有 openId 时直接更新绑定状态
        if (!ObjTool.isNotNull(openId)) {
            activity.updateWeixinBinding(false);
            return;
        }

        // Marks the pending unbind as Wechat before the request, for use when the reply reaches
        // thirdInfoHandler.
        activity.currentUnbind = UserAccountManagerActivity.CurrentUnbind.Wechat;
        // The same "weixin" key used for the local lookup names the platform in the request.
        ApiClient.getInstance().fetchByParams(activity.thirdInfoHandler,
                "weixin", openId);
    }
}
