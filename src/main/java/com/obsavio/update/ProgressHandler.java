/*
 * Polls the static AppUpdater.downloadProgress. Below 100, it refreshes the notification only when
 * progress has risen, and a ProgressThread then posts the next message. Above 99, it cancels
 * notification 0 and stops the service.
 */
package com.obsavio.update;

import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler {
    final UpdateService service;

    ProgressHandler(UpdateService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {

        if (AppUpdater.downloadProgress > 99) {

            service.notificationManager.cancel(0);

            service.stopSelf();

        } else {
            if (AppUpdater.downloadProgress > service.progress) {
                service.showProgressNotification(AppUpdater.downloadProgress);
            }

            new ProgressThread(this).start();

            service.progress = AppUpdater.downloadProgress;

        }
    }
}
