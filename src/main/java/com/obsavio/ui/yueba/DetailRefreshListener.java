/*
 * Handles the pull gestures on the invite detail screen. Pull-down stamps the time and refreshes;
 * pull-up is ignored.
 */
package com.obsavio.ui.yueba;

import android.text.format.DateUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class DetailRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
    final YueBaDetailActivity activity ;
    DetailRefreshListener(YueBaDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // The label holds the current date and time in abbreviated form.
        String label = DateUtils.formatDateTime(activity.getApplicationContext(), System.currentTimeMillis(),DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // The comment offset is reset so the refresh loads comments from the start.
        activity.commentOffset = 0;
        activity.refresh();
    }

    /**
     * Nothing happens here. DetailCommentsCallback may also switch the view to pull-down only.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
    }
}
