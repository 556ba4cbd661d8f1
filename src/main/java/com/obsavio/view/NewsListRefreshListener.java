package com.obsavio.view;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class NewsListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView>{
    final NewsCategoryView newsView;
    NewsListRefreshListener(NewsCategoryView newsView) {
        this.newsView = newsView;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The adapter is cleared before the load, so the list stays empty until the response
        // arrives.
        newsView.page = 1;
        newsView.adapter.clear();
        newsView.loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The page is advanced before loading, and the callback appends because it is no longer 1.
        // A failed load gives the page back.
        newsView.page++;
        newsView.loadData();
    }
}
