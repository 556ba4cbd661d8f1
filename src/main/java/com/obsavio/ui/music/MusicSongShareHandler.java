/*
 * Turns share outcome messages into feedback for the song screen by switching on msg.arg1: 0
 * starts a ShareJiFenTask for the current songId and shows a short text, 1 and 2 each show their
 * own text, and any other value does nothing.
 */
package com.obsavio.ui.music;

import android.os.Handler;
import android.os.Message;

import com.ocean.util.LogUtils;
import com.obsavio.http.ShareJiFenTask;

/**
 * Social share handler
 */

class MusicSongShareHandler extends Handler {
    final MusicSongActivity activity;
    MusicSongShareHandler(MusicSongActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {// 此处接受返回消息

        switch (msg.arg1) {

            case 0:

                (new ShareJiFenTask(new MusicSongShareCallback(this))).execute(activity.songId);

                activity.showShortText("\u5206\u4eab\u6210\u529f");
                break;
            case 1:

                activity.showShortText("\u53d6\u6d88\u5206\u4eab");
                break;
            case 2:

                // msg.obj must be non-null for case 2, as toString is called on it.
                LogUtils.e("error: " + msg.obj.toString());
                activity.showShortText("\u5206\u4eab\u51fa\u73b0\u95ee\u9898");
                break;
        }
    }

};
