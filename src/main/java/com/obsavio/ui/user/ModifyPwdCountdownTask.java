/*
 * Timer tick that posts countdownSeconds to countdownHandler and then decrements it, so a start of
 * 60 posts 60, then 59.
 */
package com.obsavio.ui.user;

import java.util.TimerTask;

class ModifyPwdCountdownTask extends TimerTask {
    final UserModifyPwdActivity activity;

    ModifyPwdCountdownTask(UserModifyPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.countdownHandler.sendEmptyMessage(activity.countdownSeconds--);
    }
}
