/*
 * Typed pull-to-refresh listener for the ListView of an XCommentPListView1. Pull-down writes the
 * current date and time into the header's last-updated label, sets pageIndex to 1 and loads
 * through dataCallback, which replaces the list. Pull-up loads the next page through
 * secondCallback, which appends.
 */
package com.obsavio.view;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

class PagedListPullRefreshListener implements OnRefreshListener2<ListView> {
    final XCommentPListView1 pagedListView;
    private PullToRefreshListView pullListView;

    public PagedListPullRefreshListener(XCommentPListView1 pagedListView, PullToRefreshListView pullListView) {
        this.pagedListView = pagedListView;
        this.pullListView = pullListView;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(pagedListView.context1.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // pageIndex must be 1 before loadData, because dataCallback compares the loaded count with
        // pageIndex*10 to pick the pull mode.
        pagedListView.pageIndex = 1;
        pagedListView.loadData(pagedListView.dataCallback);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // pageIndex is raised before the request; a failed load gives it back in the callback.
        pagedListView.pageIndex ++;
        pagedListView.loadData(pagedListView.secondCallback);
    }
}
