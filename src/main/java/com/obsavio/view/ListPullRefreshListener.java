/*
 * Typed pull-to-refresh listener for the ListView inside an XCommentPListView, with the same
 * paging as the raw-typed variant. Pull-down writes a last-updated label, resets pageIndex to 1
 * and loads through dataCallback, which replaces the list. Pull-up moves to the next page and
 * loads through secondCallback, which appends.
 */
package com.obsavio.view;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

class ListPullRefreshListener implements OnRefreshListener2<ListView> {
    final XCommentPListView listView;
    private PullToRefreshListView pullListView;

    public ListPullRefreshListener(XCommentPListView listView, PullToRefreshListView pullListView) {
        this.listView = listView;
        this.pullListView = pullListView;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The label comes from the application context with abbreviated date-and-time flags, so it
        // shows both the day and the time of the refresh.
        String label = DateUtils.formatDateTime(listView.context.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // Resetting to 1 makes the count check in dataCallback compare against 10, so a full first
        // page turns pull-up back on.
        listView.pageIndex = 1;
        listView.loadData(listView.dataCallback);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // pageIndex is raised before the request; a failed load gives it back in the callback.
        listView.pageIndex ++;
        listView.loadData(listView.secondCallback);
    }
}
