/*
 * On any player error, shows a toast with the what and extra codes and closes the activity; code 1
 * and every other code are handled the same way.
 */
package com.obsavio.ui.video;

import com.ocean.util.AppTool;

import io.vov.vitamio.MediaPlayer;

class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    final VideoHuiFangActivity activity;
    PlayerErrorListener(VideoHuiFangActivity activity) { this.activity = activity; }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        switch (what) {
            default:
                AppTool.tsMsg(activity.context, "播放视频失败,错误码(" + what + "," + extra + ")");
                activity.closeActivity();
                break;
            case 1:
                AppTool.tsMsg(activity.context, "播放视频失败,错误码(" + what + "," + extra + ")");
                activity.closeActivity();
                break;
        }
        // Returning true marks the error as handled by this listener.
        return true;
    }
}
