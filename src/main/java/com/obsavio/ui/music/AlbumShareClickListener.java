/*
 * On a click of the share button, passes the album's id, artist name, link, cover URL and title to
 * ShareHelper.shareArticleWithImage; the values are read at click time from MusicAlbumActivity's
 * fields.
 */
package com.obsavio.ui.music;

import android.view.View;

import com.obsavio.utils.ShareHelper;

/**
 * 专辑界面分享按钮监听
 * 
 *
 */
class AlbumShareClickListener implements View.OnClickListener {
	final  MusicAlbumActivity activity;

    AlbumShareClickListener(MusicAlbumActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        ShareHelper.shareArticleWithImage(activity.context, activity.albumId, activity.artistName, activity.link, activity.coverUrl, activity.title, "");
    }

}
