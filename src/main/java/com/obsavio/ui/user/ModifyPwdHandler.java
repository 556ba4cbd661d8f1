/*
 * Dispatches network results for the password change screen. Code 10 goes to handleSubmitResult,
 * 255 shows msg.obj as text, and 256 is logged and passed to handleReloginResult. Unlike the other
 * screens' handlers, it never dismisses the loading indicator itself.
 */
package com.obsavio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.cdtv.protollib.util.LogUtils;

/**
 * 处理网络返回
 */
class ModifyPwdHandler extends Handler {
    final UserModifyPwdActivity activity;

    ModifyPwdHandler(UserModifyPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10:
                activity.handleSubmitResult(msg);
                break;
            case 255:
                // msg.obj must be non-null for code 255.
                activity.showShortText(msg.obj.toString());
                break;
            case 256:
                LogUtils.e("msg==="+msg.obj);
                activity.handleReloginResult(msg);
                break;
        }
    }
}
