/*
 * A pull-up moves on to the next page and loads its records.
 */
package com.obsavio.ui.user;

import com.ocean.view.PullToRefreshView;

class JiluFooterRefreshListener implements PullToRefreshView.OnFooterRefreshListener {

    final UserJiFenJiluActivity activity;

    JiluFooterRefreshListener(UserJiFenJiluActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        activity.pageIndex++;
        // records is emptied before loadRecords, and JiluDataCallback later replaces it with the
        // fetched page. Unlike the header listener, this one leaves the adapter's rows in place.
        activity.records.clear();
        activity.loadRecords();
    }
}
