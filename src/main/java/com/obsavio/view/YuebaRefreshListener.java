/*
 * Pull-to-refresh handler for the HomeYuebaView list. Pull-down stamps the last-updated label with
 * the current date and time and reloads from page 1. Pull-up requests the next page.
 */
package com.obsavio.view;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

class YuebaRefreshListener implements
        PullToRefreshBase.OnRefreshListener2<ListView> {
    private PullToRefreshListView listView;
    final HomeYuebaView yuebaView;

    public YuebaRefreshListener(HomeYuebaView yuebaView, PullToRefreshListView listView) {
        this.yuebaView = yuebaView;
        this.listView = listView;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(yuebaView.context9.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // 下拉刷新
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // Resetting pageIndex to 1 makes YuebaListCallback clear the adapter before it adds the
        // response.
        yuebaView.pageIndex = 1;
        yuebaView.requestList();

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        //上拉加载
        yuebaView.pageIndex +=1;
        // pageIndex is already advanced here, so the callback sees a value above 1 and appends.
        yuebaView.requestList();

    }
}
