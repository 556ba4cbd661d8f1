/*
 * Pull-up handler for the message list. It advances pageIndex and clears the activity's messages
 * list but not messageAdapter, then loads the next page.
 */
package com.obsavio.ui.user;

import com.ocean.view.PullToRefreshView;

/**
 * 上拉刷新
 */
class XiaoXiFooterRefreshListener implements PullToRefreshView.OnFooterRefreshListener {
    final XiTongXiaoXiActivity activity;

    XiaoXiFooterRefreshListener(XiTongXiaoXiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        activity.pageIndex++;
        activity.messages.clear();
        activity.loadMessages();
    }
}
