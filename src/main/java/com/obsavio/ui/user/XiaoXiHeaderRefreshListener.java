/*
 * Pull-down handler for the message list. It returns to page 1, allows pulling up for more again,
 * and empties both messages and messageAdapter before reloading, so the list restarts from the
 * first page.
 */
package com.obsavio.ui.user;

import com.ocean.view.PullToRefreshView;

/**
 * 下拉刷新
 */
class XiaoXiHeaderRefreshListener implements PullToRefreshView.OnHeaderRefreshListener {
    final XiTongXiaoXiActivity activity;

    XiaoXiHeaderRefreshListener(XiTongXiaoXiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        activity.pageIndex = 1;
        view.setEnablePullLoadMoreDataStatus(true);
        activity.messages.clear();
        activity.messageAdapter.clear();
        activity.loadMessages();
    }
}
