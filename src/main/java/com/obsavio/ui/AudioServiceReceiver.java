/*
 * Lets broadcasts drive the AudioPlayService it was built with. Each recognized action reads or
 * changes the service's mediaPlayer, isPlaying flag and notification, and some reply with another
 * broadcast carrying currentUrl. Seek, play/pause toggle, widget stop, pause and service stop are
 * chosen by exact action-string match, and an unknown action does nothing.
 */
package com.obsavio.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ocean.util.LogUtils;
import com.obsavio.app.R;

class AudioServiceReceiver extends BroadcastReceiver {
    AudioServiceReceiver(AudioPlayService audioPlayService) {
        service = audioPlayService;
    }

    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.cditv.zbgzf.audio_play_one".equals(action)) {
            // The "pos" extra is a percentage of the track. For example, pos 25 on a 200000 ms
            // track seeks to 25 * 200000 / 100 = 50000 ms, and multiplying before dividing keeps
            // that integer result exact.
            int progress = intent.getExtras().getInt("pos");
            LogUtils.e("progress_sercice===" + progress);
            if (service.mediaPlayer != null)
                service.mediaPlayer.seekTo(progress * service.mediaPlayer.getDuration() / 100);
        } else if ("com.cditv.zbgzf.UPDATA_STATUS".equals(action)) {
            if (service.mediaPlayer != null) {
                // This is a toggle. When playing, the notification switches to the play icon and
                // playback pauses. Otherwise it switches to the pause icon, playback resumes, and
                // a start broadcast tells listeners which url is playing. The same constant
                // 987654321 is passed to showNotification in every branch.
                if (service.isPlaying) {
                    service.showNotification(service.defaultTitle, 987654321,
                            R.drawable.ic_launcher, R.drawable.tz_play_yp, service.title, service.notifyTitle);
                    service.pausePlayback();
                    service.isPlaying = false;

                } else {
                    service.showNotification(service.defaultTitle, 987654321,
                            R.drawable.ic_launcher, R.drawable.tz_pause_yp, service.title, service.notifyTitle);
                    if (service.mediaPlayer != null) {  //重新播放
                        service.mediaPlayer.start();
                        service.isPlaying = true;
                    }

                    Intent sendIntent = new Intent();
                    sendIntent.setAction("com.cditv.zbgzf.UPDATA_STATUS_FROM_WIDGET_START");
                    if (service.currentUrl != null)
                        sendIntent.putExtra("url", service.currentUrl);
                    service.sendBroadcast(sendIntent);
                }
            }
        } else if ("com.cditv.zbgzf.UPDATA_STATUS_FROM_WIDGET_STOP".equals(action)) {
            if (service.currentUrl != null)
                service.stopPlayback();
        } else if ("com.cditv.zbgzf.AUDIO_SERVICE_PAUSE".equals(action)) {
            // Acts only while playing, so a repeated pause broadcast neither sends the pause
            // broadcast again nor redraws the notification.
            if (service.isPlaying) {
                service.isPlaying = false;
                service.pausePlayback();
                service.showNotification(service.defaultTitle, 987654321,
                        R.drawable.ic_launcher, R.drawable.tz_play_yp, service.title, service.notifyTitle);

                Intent sendIntent = new Intent();
                sendIntent.setAction("com.cditv.zbgzf.UPDATA_STATUS_FROM_WIDGET_PAUSE");
                if (service.currentUrl != null)
                    sendIntent.putExtra("url", service.currentUrl);
                service.sendBroadcast(sendIntent);
            }

        } else if ("com.tibet.STOP_SRVICE".equals(action)) {
            LogUtils.e("stop-----sercice");
            service.stopPlayback();
        }
    }

    final AudioPlayService service;
}
