/*
 * Confirms a QQ unbind: the stored QQ openId decides between marking QQ unbound locally and asking
 * the server for that third-party record.
 */
package com.obsavio.ui.user;

import android.content.DialogInterface;

import com.ocean.util.ObjTool;
import com.obsavio.http.ApiClient;

class QqUnbindListener implements DialogInterface.OnClickListener {
    final UserAccountManagerActivity activity;

    QqUnbindListener(UserAccountManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String openId = activity.getOpenId("qq");
        // 没有 openId 时直接更新绑定状态
        if (!ObjTool.isNotNull(openId)) {
            activity.updateQqBinding(false);
            return;
        }

        // Records which account is being unbound before the request goes out, for use when the
        // reply arrives on thirdInfoHandler.
        activity.currentUnbind = UserAccountManagerActivity.CurrentUnbind.QQ;
        ApiClient.getInstance().fetchByParams(activity.thirdInfoHandler,
                "qq", openId);
    }
}
