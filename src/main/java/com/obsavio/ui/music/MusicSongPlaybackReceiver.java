/*
 * Updates the song screen from playback broadcasts. Known actions are matched in turn: song
 * complete reloads the detail for the song at the current play list index, next and previous do
 * the same after setting the button to playing, start and pause set the button state, and stop
 * also zeroes the time labels and seek bar. Any action not matched above is treated as a progress
 * update and, unless the user is seeking, sets the play button, times and seek bar from the intent
 * extras.
 */
package com.obsavio.ui.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ocean.util.LogUtils;
import com.obsavio.base.CustomApplication;

/**
 * Receiver to deal with UI events during playback
 */

class MusicSongPlaybackReceiver extends
        BroadcastReceiver {
    private final MusicSongActivity activity;
    MusicSongPlaybackReceiver(MusicSongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or a null action is ignored entirely.
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                if ("com.obsavio.music.COMPLETE_SONG".equals(action)) {

                    LogUtils.e("musicsong get complete");
                    // The new songId is read from the application's play list at the current play
                    // index, so that index must be in range; loadSongDetail then fetches the
                    // detail for it.
                    activity.songId = CustomApplication.getPlayList().get(CustomApplication.getPlayIndex())
                            .getId();
                    activity.loadSongDetail();
                    return;

                } else if ("com.obsavio.music.SEND_PLAY_SONG".equals(action)) {
                    /**
                     * Start playing
                     */
                    if (activity.playButton != null) {
                        activity.updatePlayButton(true);
                        // When playButton is null this branch does not return, so the intent falls
                        // through to the progress update below.
                        return;
                    }

                } else if ("com.obsavio.music.SEND_NEXT_SONG".equals(action)) {
                    /**
                     * Play next
                     */
                    if (activity.playButton != null) {
                        LogUtils.e("Play next");
                        activity.updatePlayButton(true);
                        // Unlike the complete case, the song is reloaded only while playButton
                        // exists, but the method returns either way.
                        activity.songId = CustomApplication.getPlayList().get(CustomApplication.getPlayIndex())
                                .getId();
                        activity.loadSongDetail();
                    }
                    return;

                } else if ("com.obsavio.music.SEND_PRE_SONG".equals(action)) {

                    if (activity.playButton != null) {
                        LogUtils.e("Play pre");
                        activity.updatePlayButton(true);
                        activity.songId = CustomApplication.getPlayList().get(CustomApplication.getPlayIndex())
                                .getId();
                        activity.loadSongDetail();
                    }
                    return;
                    /**
                     * Start playing
                     */
                } else if ("com.cditv.zbgzf.UPDATA_STATUS_FROM_WIDGET_START"
                        .equals(action)) {

                    // This action string uses a different prefix from the others; it only sets the
                    // playing state.
                    if (activity.playButton != null) {
                        LogUtils.e("Play Start");
                        activity.updatePlayButton(true);
                    }
                    return;

                } else if ("com.obsavio.music.SEND_PAUSE_SONG".equals(action)) {
                    /**
                     * Pause
                     */
                    if (activity.playButton != null) {
                        LogUtils.e("Play Pause");
                        activity.updatePlayButton(false);
                    }
                    return;

                } else if ("com.obsavio.music.SEND_STOP_SONG".equals(action)) {
                    /**
                     * Stop
                     */
                    if (activity.playButton != null) {
                        // The stop branch resets the labels and the bar only when playButton
                        // exists.
                        LogUtils.e("Play stop");
                        activity.updatePlayButton(false);

                        if (activity.startTimeView != null) {
                            // formatTime(0L) supplies the zero display for both labels.
                            activity.startTimeView.setText(activity.formatTime(0L));
                        }
                        if (activity.endTimeView != null) {
                            activity.endTimeView.setText(activity.formatTime(0L));
                        }
                        if (activity.seekBar != null) {
                            activity.seekBar.setProgress(0);
                        }
                    }
                    return;

                }
                // Reached only by actions not matched above; each extra defaults to 0 when absent.
                if (!activity.isSeeking) {
                    long pos = intent.getLongExtra("pos", 0);
                    long currentPos = intent.getLongExtra("currentPostion", 0);
                    long allTime = intent.getLongExtra("duration", 0);
                    // Every progress broadcast forces the button to its playing state.
                    activity.updatePlayButton(true);
                    if (activity.startTimeView != null) {
                        activity.startTimeView.setText(activity.formatTime(currentPos));
                    }
                    if (activity.endTimeView != null) {
                        activity.endTimeView.setText(activity.formatTime(allTime));
                    }
                    if (activity.seekBar != null) {
                        if (activity.playButton != null) {
                            // The long pos is cast to int, so only values in int range keep their
                            // meaning; -1 is also read as the loading marker.
                            activity.seekBar.setProgress((int) pos);
                            if ((int) pos == -1) {
                                activity.isLoading = true;
                            }
                        }
                    }
                }
            }
        }
    }
}
