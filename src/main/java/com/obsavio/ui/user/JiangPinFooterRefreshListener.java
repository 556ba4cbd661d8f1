/*
 * Pull-up handler for the award list: it advances pageIndex and clears the activity's awards list
 * but not the adapter, then loads the next page.
 */
package com.obsavio.ui.user;

import com.ocean.view.PullToRefreshView;

/**
 * 上拉刷新事件
 */
class JiangPinFooterRefreshListener implements PullToRefreshView.OnFooterRefreshListener {
    final UserJiangPinActivity activity;

    JiangPinFooterRefreshListener(UserJiangPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        activity.pageIndex++;
        activity.awards.clear();
        activity.loadAwards();
    }
}
