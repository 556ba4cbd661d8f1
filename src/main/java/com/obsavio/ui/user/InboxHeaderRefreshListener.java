/*
 * Pull-down listener for the inbox list that restarts at page 1, clearing both the fetched list
 * and the adapter before reloading.
 */
package com.obsavio.ui.user;

import com.ocean.view.PullToRefreshView;

class InboxHeaderRefreshListener implements PullToRefreshView.OnHeaderRefreshListener {

    final TaiNeiXiaoXiActivity activity;

    InboxHeaderRefreshListener(TaiNeiXiaoXiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        activity.pageIndex = 1;
        // Turns pull-up loading back on for the view, so later pages can be fetched again after
        // this reset.
        view.setEnablePullLoadMoreDataStatus(true);
        activity.announcements.clear();
        activity.adapter.clearAnnounces();
        activity.loadPage();
    }
}
