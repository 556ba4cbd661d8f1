/*
 * Updates the send-code button of the password change screen from countdown ticks. A value of 0
 * cancels countdownTimer and restores the enabled green button. Any other value, for example 30,
 * is shown as the seconds left on a disabled gray button.
 */
package com.obsavio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.obsavio.app.R;

class ModifyPwdCountdownHandler extends Handler {
    final UserModifyPwdActivity activity;

    ModifyPwdCountdownHandler(UserModifyPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if(msg.what==0){
            activity.countdownTimer.cancel();
            activity.sendCodeButton.setEnabled(true);
            activity.sendCodeButton.setText("获取");
            activity.sendCodeButton.setBackgroundResource(R.color.green);
        }else{
            activity.sendCodeButton.setText(msg.what+"秒后获取");
            activity.sendCodeButton.setEnabled(false);
            activity.sendCodeButton.setBackgroundResource(R.color.gray);
        }
    }
}
