/*
 * Handles the name update reply for UserZhibuNameFix. Only code 29 is acted on: it dismisses
 * loading and passes the message to handleResult. Other codes leave loading shown.
 */
package com.obsavio.ui.user;

import android.os.Handler;
import android.os.Message;

class ZhibuNameFixHandler extends Handler {
    final UserZhibuNameFix activity;

    ZhibuNameFixHandler(UserZhibuNameFix activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 29:
                activity.dismissLoading();
                activity.handleResult(msg);
                break;
        }
    }
}
