/*
 * Updates the verification-code button from countdown messages posted by CountdownTask, where what
 * carries the seconds left.
 */
package com.obsavio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.obsavio.app.R;

/**
 * 获取验证码按钮倒计时
 */
class CodeButtonHandler extends Handler {

    final RegActivity activity;

    CodeButtonHandler(RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Zero ends the countdown: the timer is cancelled and the button is re-enabled with its
        // plain label and green background.
        if (msg.what == 0) {
            activity.timer.cancel();
            activity.sendCodeBtn.setEnabled(true);
            activity.sendCodeBtn.setText("获取");
            activity.sendCodeBtn.setBackgroundResource(R.color.green);
        } else {
            // Any other value, such as 59, is shown in the label while the button stays grey and
            // disabled.
            activity.sendCodeBtn.setText(msg.what + "秒后获取");
            activity.sendCodeBtn.setEnabled(false);
            activity.sendCodeBtn.setBackgroundResource(R.color.gray);
        }
    }
}
