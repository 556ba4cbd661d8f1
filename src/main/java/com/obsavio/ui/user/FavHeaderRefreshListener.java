/*
 * A pull-down restarts the favourite list from the beginning.
 */
package com.obsavio.ui.user;

import com.ocean.view.PullToRefreshView;

class FavHeaderRefreshListener implements PullToRefreshView.OnHeaderRefreshListener {

    final UserFavActivity activity;

    FavHeaderRefreshListener(UserFavActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // pageIndex goes to 0 and the adapter is emptied before loadData, so the fresh results are
        // not added after the old rows.
        activity.pageIndex = 0;
        activity.adapter.clear();
        activity.loadData();
    }
}
