/*
 * A pull-down restarts the record list at page 1.
 */
package com.obsavio.ui.user;

import com.ocean.view.PullToRefreshView;

class JiluHeaderRefreshListener implements PullToRefreshView.OnHeaderRefreshListener{

    final UserJiFenJiluActivity activity;

    JiluHeaderRefreshListener(UserJiFenJiluActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        activity.pageIndex = 1;
        // Load-more is enabled again. Both the activity's records and the adapter's rows are
        // cleared before loading, so page 1 replaces whatever was shown.
        view.setEnablePullLoadMoreDataStatus(true);
        activity.records.clear();
        activity.adapter.clearRecords();
        activity.loadRecords();
    }
}
