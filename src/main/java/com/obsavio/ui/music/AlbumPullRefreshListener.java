/*
 * Pull-down on the album screen stamps the refresh header with the current abbreviated date and
 * time, then reloads the album through loadAlbum; pull-up does nothing. The stamp is written
 * before the request is made, so it marks when the refresh began.
 */
package com.obsavio.ui.music;

import android.text.format.DateUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class AlbumPullRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
	final MusicAlbumActivity activity;

	AlbumPullRefreshListener(MusicAlbumActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        String label = DateUtils.formatDateTime(activity.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        activity.loadAlbum();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }
}
