/*
 * Updates the album's song list when playback broadcasts arrive. Eight actions are handled: song
 * complete, next, previous, play, pause, stop and the two widget status actions. Each logs a line
 * and calls setPlayIndex on the activity's songList. A null intent, a null action or any other
 * action is ignored.
 */
package com.obsavio.ui.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ocean.util.LogUtils;

class AlbumPlayReceiver extends BroadcastReceiver {
	final MusicAlbumActivity activity;

    AlbumPlayReceiver(MusicAlbumActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context,Intent intent) {

        if(intent!=null){
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            else if("com.obsavio.music.COMPLETE_SONG".equals(action))
            {
                // Each branch skips the call while songList is null, so a broadcast that arrives
                // before the list exists is dropped rather than kept for later.
                if(activity.songList!=null)
                {
                    LogUtils.e("songlist get complete");
                    activity.songList.setPlayIndex();
                }



            }
            else if("com.obsavio.music.SEND_NEXT_SONG".equals(action))
            {
                if(activity.songList!=null)
                {
                    LogUtils.e("Song list NEXT_SONG");
                    activity.songList.setPlayIndex();
                }
            }
            else if("com.obsavio.music.SEND_PRE_SONG".equals(action))
            {
                if(activity.songList!=null)
                {
                    LogUtils.e("Song list PRE_SONG");
                    activity.songList.setPlayIndex();
                }
            }
            else if("com.obsavio.music.SEND_PLAY_SONG".equals(action)){
                if(activity.songList!=null)
                {
                    LogUtils.e("Song list PLAY_SONG");
                    activity.songList.setPlayIndex();
                }
            }
            else if("com.obsavio.music.SEND_PAUSE_SONG".equals(action))
            {
                if(activity.songList!=null)
                {
                    LogUtils.e("Song list PAUSE_SONG");
                    activity.songList.setPlayIndex();
                }
            }else if("com.cditv.zbgzf.UPDATA_STATUS_FROM_WIDGET_START".equals(action))
            {
                if(activity.songList!=null)
                {
                    LogUtils.e("Song list UPDATA_STATUS_FROM_WIDGET_START");
                    activity.songList.setPlayIndex();
                }
            }else if("com.cditv.zbgzf.UPDATA_STATUS_FROM_WIDGET_PAUSE".equals(action))
            {
                if(activity.songList!=null)
                {
                    LogUtils.e("Song list UPDATA_STATUS_FROM_WIDGET_PAUSE");
                    activity.songList.setPlayIndex();
                }
            }else if("com.obsavio.music.SEND_STOP_SONG".equals(action))
            {
                if(activity.songList!=null)
                {
                    LogUtils.e("Song list UPDATA_STATUS_FROM_WIDGET_STOP");
                    activity.songList.setPlayIndex();
                }
            }
        }
    }
}
