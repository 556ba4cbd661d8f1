/*
 * Main-thread handler for LoginAct that reacts only to message 0, by dismissing the loading
 * indicator; other codes are ignored.
 */
package com.obsavio.ui.user;

import android.os.Handler;
import android.os.Message;

class LoginHandler extends Handler {
    final LoginAct activity;

    LoginHandler(LoginAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.dismissLoading();
                break;
        }
    }
}
