/*
 * Passes the song's id, artist name, link, cover URL and title to
 * ShareHelper.shareArticleWithImage; all but the id stay empty until MusicSongActivity's
 * refreshSongInfo fills them.
 */
package com.obsavio.ui.music;

import android.view.View;

import com.obsavio.utils.ShareHelper;

class SongShareClickListener implements View.OnClickListener {
	final MusicSongActivity activity;

    SongShareClickListener(MusicSongActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 打开分享面板
        ShareHelper.shareArticleWithImage(activity.context, activity.songId, activity.artistName, activity.songLink, activity.coverUrl, activity.songTitle, "");
    }
}
