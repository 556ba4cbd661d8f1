/*
 * One-shot thread that clears service.started and posts an empty message to service.handler, which
 * continues ProgressHandler's polling loop.
 */
package com.obsavio.update;

import android.os.Message;

class ProgressThread extends Thread {

    final ProgressHandler owner;

    ProgressThread(ProgressHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        owner.service.started = false;
        Message msg = owner.service.handler.obtainMessage();

        owner.service.handler.sendMessage(msg);
    }

}
