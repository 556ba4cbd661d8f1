/*
 * Raw-typed pull-to-refresh listener for an XCommentPListView. Pull-down stamps the header with
 * the current date and time, resets pageIndex to 1 and reloads through dataCallback. Pull-up
 * increments pageIndex and loads through secondCallback.
 */
package com.obsavio.view;

import android.text.format.DateUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

class CommentPullRefreshListener implements OnRefreshListener2 {
    final XCommentPListView listView;

    CommentPullRefreshListener(XCommentPListView listView) {
        this.listView = listView;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        String label = DateUtils.formatDateTime(listView.context.getApplicationContext(),
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        listView.pageIndex = 1;
        listView.loadData(listView.dataCallback);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // This is raised before loadData; the count check in the load-more callback compares
        // against the raised value.
        listView.pageIndex++;
        listView.loadData(listView.secondCallback);
    }
}
