/*
 * A pull-up asks UserFavActivity to load more favourites; pageIndex and the rows already shown are
 * kept.
 */
package com.obsavio.ui.user;

import com.ocean.view.PullToRefreshView;

class FavFooterRefreshListener implements PullToRefreshView.OnFooterRefreshListener {

    final UserFavActivity activity;

    FavFooterRefreshListener(UserFavActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        activity.loadData();
    }
}
