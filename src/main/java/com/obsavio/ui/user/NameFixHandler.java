/*
 * Handles the nickname update reply. Only code 27 is acted on: it dismisses loading, logs the
 * payload and passes the message to handleResult. Any other code leaves loading shown.
 */
package com.obsavio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.cdtv.protollib.util.LogUtils;

class NameFixHandler extends Handler {
    final UserNameFix activity;

    NameFixHandler(UserNameFix activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 27:
                activity.dismissLoading();
                LogUtils.e("msg==="+msg.obj);
                activity.handleResult(msg);
                break;
        }
    }
}
