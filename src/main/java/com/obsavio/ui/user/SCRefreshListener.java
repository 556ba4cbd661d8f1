/*
 * Both pull directions set the loading layout's last-updated label to the current date and time in
 * abbreviated form, then fetch commodities for UserJiFenSCActivity. A pull-down restarts at page 1
 * through reload. A pull-up moves to the next page, sets isRefreshing to false, empties the
 * commodities list and calls loadCommodities.
 */
package com.obsavio.ui.user;

import android.text.format.DateUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class SCRefreshListener implements PullToRefreshBase.OnRefreshListener2 {

    final UserJiFenSCActivity activity;

    SCRefreshListener(UserJiFenSCActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Update the LastUpdatedLabel
        String label = DateUtils.formatDateTime(
                activity.getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
                label);

        // The page number is set back to 1 before reload is called.
        activity.pageIndex = 1;
        activity.reload();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Update the LastUpdatedLabel
        String label = DateUtils.formatDateTime(
                activity.getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
                label);

        // The page number goes up by one before the request, so a first pull-up after a pull-down
        // asks for page 2.
        activity.pageIndex++;
        activity.isRefreshing = false;
        // The list is emptied before the next page is requested, after isRefreshing has been set
        // to false.
        activity.commodities.clear();
        activity.loadCommodities();
    }
}
