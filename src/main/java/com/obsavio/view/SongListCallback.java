/*
 * Handles the reply to a song-detail request made for a SongListView. printWarn copies the
 * returned music URL onto the play-list entry at the current play index, saves the list and starts
 * the play service. printInfo toasts the reply's message or a fixed failure text. printError shows
 * the logged-in-elsewhere dialog. playAfterLoad, fixed at construction, picks the mode number
 * passed to startPlayService.
 */
package com.obsavio.view;

import android.widget.Toast;

import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.MusicInfoStruct;
import com.obsavio.model.SongDetailStruct;
import com.obsavio.model.template.SingleResult;
import com.obsavio.utils.CheckUtil;

import java.util.List;

class SongListCallback implements LogPrinter {
    final SongListView songList;
    final boolean playAfterLoad;

    SongListCallback(SongListView songList, boolean playAfterLoad) {
        this.songList = songList;
        this.playAfterLoad = playAfterLoad;
    }

    @Override
    public void printInfo(Object... params) {
        // A reply shows its message; a failed request (an error text, no reply) a fixed failure message.
        SingleResult<SongDetailStruct> result = params[0] instanceof SingleResult ? (SingleResult<SongDetailStruct> ) params[0] : null;

            if (CheckUtil.isNotNull(result)) {
                Toast.makeText(this.songList.context, result.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.songList.context, "歌曲播放失败", Toast.LENGTH_SHORT).show();
            }
    }

    @Override
    public void printWarn(Object... params) {
        SingleResult<SongDetailStruct> songDetailStructSingleResult = (SingleResult<SongDetailStruct>) params[0];
        // Nothing happens unless the reply, its data and its song are all non-null.
        if (songDetailStructSingleResult != null && songDetailStructSingleResult.getData() != null) {
            if (songDetailStructSingleResult.getData().getSong() != null) {
                List<MusicInfoStruct> list = CustomApplication.getPlayList();
                MusicInfoStruct music = songDetailStructSingleResult.getData().getSong();

                // The URL is written onto the entry at getPlayIndex(), so the play index must
                // still point at the requested song when the reply arrives.
                MusicInfoStruct struct = list.get(CustomApplication.getPlayIndex());
                struct.setMusic_url(music.getMusic_url());
                CustomApplication.savePlayList(list);
                // A value of true passes 1 to startPlayService; false passes 2.
                if (playAfterLoad) {
                    songList.startPlayService(CustomApplication.getPlayList().get(CustomApplication.getPlayIndex()), 1);
                }else {
                    songList.startPlayService(CustomApplication.getPlayList().get(CustomApplication.getPlayIndex()), 2);
                }
            }
        }
    }

    @Override
    public void printError(Object... params) {
        CustomApplication.showLoggedInElsewhereDialog(songList.context);
    }

};
