/*
 * Turns countdown ticks into the state of UserBindMobileActivity's send-code button; msg.what
 * holds the seconds left.
 */
package com.obsavio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.obsavio.app.R;

class VerifyCodeButtonHandler extends Handler {

    final UserBindMobileActivity activity;

    VerifyCodeButtonHandler(UserBindMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Reaching 0 cancels the timer and restores an enabled green "获取" button. Any other value,
        // for example 12, shows "12秒后获取" on a disabled gray button.
        if (msg.what == 0) {
            activity.timer.cancel();
            activity.sendCodeButton.setEnabled(true);
            activity.sendCodeButton.setText("获取");
            activity.sendCodeButton
                    .setBackgroundResource(R.color.green);
        } else {
            activity.sendCodeButton.setText(msg.what + "秒后获取");
            activity.sendCodeButton.setEnabled(false);
            activity.sendCodeButton
                    .setBackgroundResource(R.color.gray);
        }
    }
}
