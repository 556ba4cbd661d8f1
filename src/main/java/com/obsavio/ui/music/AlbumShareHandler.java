/*
 * Turns share outcomes posted as Messages into toasts, keyed on msg.arg1: 0 means success, 1
 * cancel, 2 error. A successful share also starts ShareJiFenTask with the album id, and that
 * task's error reply goes to AlbumShareCallback.
 */
package com.obsavio.ui.music;

import android.os.Handler;
import android.os.Message;

import com.ocean.util.LogUtils;
import com.obsavio.http.ShareJiFenTask;

class AlbumShareHandler extends Handler {
	final MusicAlbumActivity activity;

    AlbumShareHandler(MusicAlbumActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {//消息
        switch (msg.arg1) {
            case 0://成功
                new ShareJiFenTask(new AlbumShareCallback(this)).execute(activity.albumId);
                activity.showShortText("分享成功");
                break;
            case 1://取消
                activity.showShortText("取消分享");
                break;
            case 2://出错
                // msg.obj must be non-null here, because toString is called on it for the log.
                LogUtils.e("error: " + msg.obj.toString());
                activity.showShortText("分享出现问题");
                break;
            default:
                break;
        }
    }
}
