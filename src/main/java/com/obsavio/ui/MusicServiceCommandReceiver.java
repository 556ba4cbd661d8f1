/*
 * Translates control broadcasts into MusicPlayService actions, one branch per action: seek, play,
 * pause, next, previous, widget toggle, widget stop and service pause. Several branches refresh
 * the notification through showNotification, showing the pause icon while playing and the play
 * icon while paused, and keep CustomApplication's saved play status in step. Some branches
 * broadcast follow-up actions that MainPlayBroadcastReceiver uses to animate or remove the
 * floating view.
 */
package com.obsavio.ui;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ocean.util.LogUtils;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.ui.music.MusicSongActivity;

class MusicServiceCommandReceiver extends BroadcastReceiver {

    final MusicPlayService service;

    MusicServiceCommandReceiver(MusicPlayService a){
        service = a;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        // The notification intent is built for every action, but only the previous-song branch
        // fills and uses it.
        Intent notificationIntent = new Intent(service, MusicSongActivity.class);

        if ("com.cditv.zbgzf.audio_play_one".equals(action)) {
            {
                Bundle bundle = intent.getExtras();

                // pos is per mille of the duration: a duration of 200000 with pos 250 seeks to
                // 200000*250/1000 = 50000.
                int seekCount = bundle.getInt("pos");
                LogUtils.e("progress_sercice===" + seekCount);

                if (service.mediaPlayer != null) {

                    LogUtils.e("Duration:\u3000"+ service.mediaPlayer.getDuration() + ",seek: "
                            + service.mediaPlayer.getDuration()*seekCount/1000L);
                    service.mediaPlayer.seekTo((service.mediaPlayer.getDuration() )*seekCount/1000L);

                    // Seeking also resumes a paused player and marks the saved play status true.
                    if (!service.mediaPlayer.isPlaying()) {
                        CustomApplication.savePlayStatus(true);
                        service.mediaPlayer.start();
                    }
                }

            }
        } else if ("com.obsavio.music.PLAY_SONG".equals(action)) {
            LogUtils.e("service Receiver PLAY_SONG");
            service.resumePlayback();
        } else if ("com.obsavio.music.PAUSE_SONG".equals(action)) {
            LogUtils.e("service Receiver PAUSE_SONG");
            service.pauseAndNotify();
        } else if ("com.obsavio.music.NEXT_SONG".equals(action)) {
            LogUtils.e("service Receiver NEXT_SONG");
            service.playNext(false);
        } else if ("com.obsavio.music.PRE_SONG".equals(action)) {
            LogUtils.e("service Receiver PRE_SONG");

            // After playPrevious, the notification is reposted with the pause icon and its click
            // is rebound to the song at the current play index.
            service.playPrevious();
            service.showNotification("西藏", 987654321,
                    R.drawable.ic_launcher, R.drawable.tz_pause_yp,
                    service.title,
                    service.artist);
            notificationIntent.putExtra("id", CustomApplication.getPlayList().get(CustomApplication.getPlayIndex()).getId());
            PendingIntent pi = PendingIntent.getActivity(service, 0,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            service.notificationViews.setOnClickPendingIntent(R.id.layout_notify,pi);


        } else if ("com.cditv.zbgzf.UPDATA_STATUS".equals(action)) {
            if (service.mediaPlayer != null) {
                // The saved play status, not mediaPlayer.isPlaying(), decides the toggle. True
                // pauses and shows the play icon; false starts the player, shows the pause icon
                // and broadcasts UPDATA_STATUS_FROM_WIDGET_START.
                if (CustomApplication.getPlayStatus()) {
                    service.showNotification("西藏", 987654321,
                            R.drawable.ic_launcher, R.drawable.tz_play_yp,
                            service.title,
                            service.artist);

                    CustomApplication.savePlayStatus(false);
                    service.pausePlayback();

                } else {
                    service.showNotification("西藏", 987654321,
                            R.drawable.ic_launcher, R.drawable.tz_pause_yp,
                            service.title,
                            service.artist);

                    if (service.mediaPlayer != null) {
                        service.mediaPlayer.start();
                        CustomApplication.savePlayStatus(true);

                    }
                    Intent sendIntent = new Intent();
                    // MainPlayBroadcastReceiver restarts the floating animation on this action
                    // when its floating view exists.
                    sendIntent.setAction("com.cditv.zbgzf.UPDATA_STATUS_FROM_WIDGET_START");
                    if (service.currentUrl != null) {
                        sendIntent.putExtra("url", service.currentUrl);
                    }
                    service.sendBroadcast(sendIntent);
                }
            }
        } else if ("com.cditv.zbgzf.UPDATA_STATUS_FROM_WIDGET_STOP"
                .equals(action)) {
            CustomApplication.savePlayStatus(false);
            service.stopPlayback();

        } else if ("com.cditv.zbgzf.AUDIO_SERVICE_PAUSE".equals(action)) {
            // Acts only when the saved status is playing, so a repeated pause request sends no
            // second SEND_PAUSE_SONG.
            if (CustomApplication.getPlayStatus()) {
                CustomApplication.savePlayStatus(false);
                service.pausePlayback();
                service.showNotification("西藏", 987654321,
                        R.drawable.ic_launcher, R.drawable.tz_play_yp,
                        service.title, service.artist);
                Intent intent1 = new Intent();
                // SEND_PAUSE_SONG makes MainPlayBroadcastReceiver remove the floating view.
                intent1.setAction("com.obsavio.music.SEND_PAUSE_SONG");
                if (service.currentUrl != null) {
                    intent1.putExtra("url", service.currentUrl);
                }
                service.sendBroadcast(intent1);
            }
        } else if ("com.cditv.zbgzf.audio_play".equals(action)) {

        }
    }

}
