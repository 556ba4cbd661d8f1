/*
 * Dispatches LoginAct network results on the main thread, and always dismisses the loading
 * indicator first. Codes -3 and -1 show the network error toast, 10 goes to handleLoginMessage and
 * 258 goes to handleBindMessage. Other codes are ignored.
 */
package com.obsavio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;

class LoginNetHandler extends Handler {
    final LoginAct activity;

    LoginNetHandler(LoginAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.dismissLoading();
        switch (msg.what) {
            case -3:
            case -1:
                CustomApplication.showToastResId(R.string.tip_network_exception);
                break;
            case 10: //登录
                activity.handleLoginMessage(msg);
                break;
            case 258://手机绑定
                activity.handleBindMessage(msg);
                break;
        }
    }
}
