/*
 * Timer tick that posts the current countdown value to modifyHandler and only then decrements it,
 * so a start of 60 posts 60, then 59, and so on.
 */
package com.obsavio.ui.user;

import java.util.TimerTask;

/**
 * 倒计时任务
 */
class MobileCountdownTask extends TimerTask {

    final UserModifyMobileActivity activity;

    MobileCountdownTask(UserModifyMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.modifyHandler.sendEmptyMessage(activity.countdown--);
    }
}
