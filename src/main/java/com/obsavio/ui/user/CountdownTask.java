/*
 * Timer task that posts the activity's current countdown as an empty message's what, then
 * decrements it for the next tick.
 */
package com.obsavio.ui.user;

import java.util.TimerTask;

class CountdownTask extends TimerTask {

    final RegActivity activity;

    CountdownTask(RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(activity.countdown--);
    }
}
