/*
 * Updates ForgotActivity's send-code button on each countdown tick; msg.what holds the seconds
 * left.
 */
package com.obsavio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.obsavio.app.R;

class ForgotVerifyHandler extends Handler {

    final ForgotActivity activity;

    ForgotVerifyHandler(ForgotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // At 0 the timer is cancelled and the button becomes enabled and green again. Any other
        // value, for example 5, shows "5秒后获取" on a disabled gray button.
        if (msg.what == 0) {
            activity.timer.cancel();
            activity.sendCodeBtn.setEnabled(true);
            activity.sendCodeBtn.setText("获取");
            activity.sendCodeBtn.setBackgroundResource(R.color.green);
        } else {
            activity.sendCodeBtn.setText(msg.what + "秒后获取");
            activity.sendCodeBtn.setEnabled(false);
            activity.sendCodeBtn.setBackgroundResource(R.color.gray);
        }
    }
}
