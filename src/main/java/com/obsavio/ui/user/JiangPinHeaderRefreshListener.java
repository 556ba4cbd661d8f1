/*
 * Pull-down handler for the award list. It returns to page 1, allows pulling up for more again,
 * clears both the held awards and the adapter's items, then reloads. Unlike the pull-up handler,
 * it clears the adapter too.
 */
package com.obsavio.ui.user;

import com.ocean.view.PullToRefreshView;

/**
 * 下拉刷新事件
 */
class JiangPinHeaderRefreshListener implements PullToRefreshView.OnHeaderRefreshListener {
    final UserJiangPinActivity activity;

    JiangPinHeaderRefreshListener(UserJiangPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        activity.pageIndex = 1;
        view.setEnablePullLoadMoreDataStatus(true);
        activity.awards.clear();
        activity.adapter.clearAwards();
        activity.loadAwards();
    }
}
