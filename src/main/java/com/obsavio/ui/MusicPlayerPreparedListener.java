/*
 * Once the Vitamio player finishes preparing, playback starts and the shared play status is saved
 * as true; the logs then report that status and the play-list count.
 */
package com.obsavio.ui;

import com.ocean.util.LogUtils;
import com.obsavio.base.CustomApplication;

import io.vov.vitamio.MediaPlayer;

class MusicPlayerPreparedListener implements MediaPlayer.OnPreparedListener{

    final MusicPlayService service;

    MusicPlayerPreparedListener(MusicPlayService a){
        service = a;
    }

    @Override
    public void onPrepared(MediaPlayer mediaplayer) {
        // 开始播放
        mediaplayer.start();
        CustomApplication.savePlayStatus(true);
        LogUtils.e("player onPrepared play");

        LogUtils.e("player PlayStatus: " + CustomApplication.getPlayStatus());
        LogUtils.e("player list: " + CustomApplication.getPlayListCount());
    }
}
