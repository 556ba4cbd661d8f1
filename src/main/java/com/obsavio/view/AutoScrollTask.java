/*
 * Timer job that posts a what-1 message to homeView.handler, so each tick's title change runs on
 * the handler's thread rather than the timer thread.
 */
package com.obsavio.view;

import android.os.Message;

import java.util.TimerTask;

class AutoScrollTask extends TimerTask {
    final HomeTuiJianView homeView;
    AutoScrollTask(HomeTuiJianView homeTuiJianView){
        homeView = homeTuiJianView;
    }
    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        homeView.handler.sendMessage(message);
    }
}
