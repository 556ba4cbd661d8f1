/*
 * Drives paging for the invite home list. Pull-down resets pageIndex and pageOffset to 0, stamps
 * the time and calls reload. Pull-up advances pageIndex by pageSize, sets pageOffset to 1, empties
 * yaoYueList, stamps the time and calls loadActivityList.
 */
package com.obsavio.ui.yueba;

import android.text.format.DateUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class YueBaRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
    final YueBaActivity activity ;
    YueBaRefreshListener(YueBaActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        activity.pageIndex = 0;
        // A pageOffset of 0 marks a fresh load, and 1 marks a pull-up.
        activity.pageOffset = 0;
        String label = DateUtils.formatDateTime(activity.getApplicationContext(),
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE |
                        DateUtils.FORMAT_ABBREV_ALL);

        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
                label);
        activity.reload();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // For example, with a pageSize of 10, pageIndex goes 0, 10, 20 over successive pull-ups.
        activity.pageIndex += activity.pageSize;
        activity.pageOffset = 1;
        // The list is emptied before the request, so it then holds only the page being loaded.
        activity.yaoYueList.clear();

        String label = DateUtils.formatDateTime(
                activity.getApplicationContext(),
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        // Both gestures stamp the time, so the label shows when the last pull of either kind
        // began.
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
                label);
        activity.loadActivityList();
    }
}
