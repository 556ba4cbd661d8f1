/*
 * Pull-up listener for the inbox list that advances to the next page and reloads.
 */
package com.obsavio.ui.user;

import com.ocean.view.PullToRefreshView;

class InboxFooterRefreshListener implements PullToRefreshView.OnFooterRefreshListener {
    final TaiNeiXiaoXiActivity activity;

    InboxFooterRefreshListener(TaiNeiXiaoXiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        activity.pageIndex++;
        // Only the fetched list is cleared; unlike a pull-down, the adapter's items are left in
        // place.
        activity.announcements.clear();
        activity.loadPage();
    }
}
