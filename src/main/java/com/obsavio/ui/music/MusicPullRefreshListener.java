/*
 * Drives MusicActivity's paging from the pull gestures. Both directions stamp the header with the
 * current date and time. Pull-down resets to page 1 and calls reload. Pull-up advances page,
 * empties pageItems, clears loadingMore and calls loadRecommend.
 */
package com.obsavio.ui.music;

import android.text.format.DateUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 音乐落地界面拉动刷新监听
 * 
 *
 */
class MusicPullRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
	final MusicActivity activity;

    MusicPullRefreshListener(MusicActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        String label = DateUtils.formatDateTime(activity.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        activity.page = 1;
        activity.reload();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        String label = DateUtils.formatDateTime(activity.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // Example: after page 2, a pull-up asks for page 3; if that reply is empty,
        // MusicPageCallback's info branch steps page back to 2.
        activity.page++;
        activity.pageItems.clear();
        // Clearing loadingMore means MusicListCallback will not close the refresh early;
        // MusicPageCallback sets it again when the page reply arrives.
        activity.loadingMore = false;
        activity.loadRecommend();
    }
}
