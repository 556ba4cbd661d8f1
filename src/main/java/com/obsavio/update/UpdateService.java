/*
 * Service that shows download progress as an ongoing notification, driven by a ProgressHandler
 * bound to this service. The notification uses a custom RemoteViews layout with a title, a
 * percentage text and a 0–100 progress bar, and tapping it brings this package's launcher activity
 * to the front. onCreate marks the service as started and fetches the NotificationManager before
 * prompting the handler, and both are needed before showProgressNotification can post.
 */
package com.obsavio.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;

import com.obsavio.app.R;

/**
 * 版本更新服务
 */
public class UpdateService extends Service {

    Handler handler;
    int progress = 0;
    NotificationManager notificationManager;
    boolean started = false;

    public UpdateService() {
        handler = new ProgressHandler(this);
    }

    /**
     * Rebuilds the notification from scratch on each call and posts it under id 0, replacing the
     * previous one.
     */
    final void showProgressNotification(int progress) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setPackage(this.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_IMMUTABLE is set because nothing fills in the intent later; newer platform versions
        // require a mutability flag on PendingIntents.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification(R.drawable.ic_launcher, this.getString(R.string.app_name) + this.getString(R.string.update_load_txt), System.currentTimeMillis());
        // Sound and vibration are added while started is true or once the shared
        // AppUpdater.downloadProgress exceeds 97.
        if (this.started || AppUpdater.downloadProgress > 97) {
            notification.defaults |= Notification.DEFAULT_SOUND;
            notification.defaults |= Notification.DEFAULT_VIBRATE;
        }

        // The ongoing flag keeps the user from swiping the notification away.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        RemoteViews views = new RemoteViews(this.getPackageName(), R.layout.notification_version);
        views.setTextViewText(R.id.n_title, "" + this.getString(R.string.update_tit_txt));
        views.setTextViewText(R.id.n_text, this.getString(R.string.progress_txt) + progress + "% ");
        views.setProgressBar(R.id.n_progress, 100, progress, false);
        notification.contentView = views;
        notification.contentIntent = pendingIntent;
        this.notificationManager.notify(0, notification);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound; returning null refuses binding.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.started = true;
        this.notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Calls handleMessage directly with an empty message, whose what is 0, so it runs
        // synchronously inside onCreate rather than through the message queue.
        handler.handleMessage(new Message());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
