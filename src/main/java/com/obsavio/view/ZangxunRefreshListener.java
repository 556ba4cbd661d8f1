/*
 * Pull-to-refresh handler for the ZangxunHomeView list. Pull-down stamps the last-updated label
 * with the current date and time and reloads from page 1. Pull-up advances the page and requests
 * again.
 */
package com.obsavio.view;

import com.obsavio.ui.zangxun.ZangxunHomeView;
import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ZangxunRefreshListener implements
        PullToRefreshBase.OnRefreshListener2<ListView> {
    private PullToRefreshListView listView;
    final ZangxunHomeView zangxunView;

    public ZangxunRefreshListener(ZangxunHomeView zangxunView, PullToRefreshListView listView) {
        this.zangxunView = zangxunView;
        this.listView = listView;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(zangxunView.getContext().getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // 下拉刷新
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // Page 1 makes ZangxunListCallback clear the adapter before it adds the response.
        zangxunView.page = 1;
        zangxunView.requestList();

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        //上拉加载
        zangxunView.page +=1;
        // page is already above 1 here, so the callback appends. If the request fails, the
        // callback steps page back.
        zangxunView.requestList();

    }
}
