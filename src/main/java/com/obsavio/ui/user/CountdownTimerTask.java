/*
 * One tick of the send-code countdown, run on the Timer's thread.
 */
package com.obsavio.ui.user;

import java.util.TimerTask;

class CountdownTimerTask extends TimerTask {

    final UserBindMobileActivity activity;

    CountdownTimerTask(UserBindMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The value is posted before it is lowered: starting from 3, successive runs send 3, 2, 1,
        // 0.
        activity.sendCodeHandler.sendEmptyMessage(activity.countdown--);
    }
}
