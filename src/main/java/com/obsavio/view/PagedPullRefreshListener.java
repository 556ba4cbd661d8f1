/*
 * Raw-typed pull-to-refresh listener for an XCommentPListView1, with the same paging as the typed
 * variant. Pull-down labels the refresh time, sets pageIndex to 1 and loads via dataCallback.
 * Pull-up adds one to pageIndex and loads via secondCallback.
 */
package com.obsavio.view;

import android.text.format.DateUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

class PagedPullRefreshListener implements OnRefreshListener2 {
    final XCommentPListView1 pagedListView;

    PagedPullRefreshListener(XCommentPListView1 pagedListView) {
        this.pagedListView = pagedListView;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        String label = DateUtils.formatDateTime(pagedListView.context1.getApplicationContext(),
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        pagedListView.pageIndex = 1;
        pagedListView.loadData(pagedListView.dataCallback);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // This counts up one per pull-up, so two pull-ups after a fresh load leave pageIndex at 3.
        pagedListView.pageIndex++;
        pagedListView.loadData(pagedListView.secondCallback);
    }
}
