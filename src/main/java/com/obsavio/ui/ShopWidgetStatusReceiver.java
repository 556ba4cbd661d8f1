/*
 * Keeps the audio controls of a TxtImgShopAct in step with broadcasts from the audio player.
 * Broadcasts are ignored when they carry no url, when the activity has no content yet, or when
 * they concern a track other than content.audiourl. A start action shows the playing icon, pause
 * and stop show the idle one, and stop also rewinds the seek bar. Any other action carries a
 * position and times to display. Each view is checked for null, so a missing view is skipped.
 */
package com.obsavio.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obsavio.utils.MediaUtil;

class ShopWidgetStatusReceiver extends BroadcastReceiver {

    ShopWidgetStatusReceiver(TxtImgShopAct txtImgShopAct) {
        activity = txtImgShopAct;
    }

    public void onReceive(Context context, Intent intent) {
        if (intent != null) {

            String url = intent.getStringExtra("url");
            if (url == null || activity.content == null)
                return;
            if (!MediaUtil.isSameUrl(url, activity.content.audiourl)) {
                return;
            }
            String action = intent.getAction();

            if (action != null) {
                /// 更新状态
                if ("com.cditv.zbgzf.UPDATA_STATUS_FROM_WIDGET_START".equals(action)) {

                    if (activity.playButton != null)
                        activity.playButton.setImageLevel(1);

                } else if ("com.cditv.zbgzf.UPDATA_STATUS_FROM_WIDGET_PAUSE".equals(action)) {
                    if (activity.playButton != null)
                        activity.playButton.setImageLevel(0);
                } else if ("com.cditv.zbgzf.UPDATA_STATUS_FROM_WIDGET_STOP".equals(action)) {
                    if (activity.playButton != null)
                        activity.playButton.setImageLevel(0);
                    if (activity.seekBar != null && activity.playButton != null) {
                        activity.seekBar.setProgress(0);
                        activity.playButton.setImageLevel(0);
                    }

                } else {

                    // The extras are read as ints and widened to long for formatTime. A missing
                    // extra reads as 0.
                    long progress = intent.getIntExtra("pos", 0);//播放的进度
                    long currentTime = intent.getIntExtra("currentPostion", 0);
                    long totolTime = intent.getIntExtra("duration", 0);
                    if (activity.currentTimeTv != null)
                        activity.currentTimeTv.setText(activity.formatTime(currentTime));
                    if (activity.totalTimeTv != null)
                        activity.totalTimeTv.setText(activity.formatTime(totolTime));
                    if (activity.seekBar != null && activity.playButton != null) {
                        activity.seekBar.setProgress((int) progress);
                        // A position of -1 counts as not playing and shows the idle icon. Any
                        // other value, including 0, shows the playing icon.
                        if (progress == -1) {
                            activity.playButton.setImageLevel(0);
                        } else {
                            activity.playButton.setImageLevel(1);
                        }
                    }
                }
            }

        }

    }

    final TxtImgShopAct activity;
}
