/*
 * Delivers request results to UserBindMobileActivity and dismisses the loading indicator before
 * anything else. Codes 8, 9, 10, 259 and 261 each pass the whole Message to their own handle
 * method. Codes -3 and -1 show the network-error toast.
 */
package com.obsavio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.obsavio.app.R;

class BindMobileHandler extends Handler {

    final UserBindMobileActivity activity;

    BindMobileHandler(UserBindMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.dismissLoading();

        switch (msg.what) {
            case 8:
                activity.handleRegisterResult(msg);
                break;
            case 9:
                activity.handleSendCodeResult(msg);
                break;
            case 10:
                activity.handleVerifyResult(msg);
                break;
            case 259:
                activity.handleFinishResult(msg);
                break;
            case 261:
                activity.handleBindResult(msg);
                break;

            // Any code not listed here is dropped after the dismissal.
            case -3:
            case -1:
                // 网络异常
                activity.showToastRes(R.string.tip_network_exception);
                break;
        }
    }
}
