package com.obsavio.view;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/** 下拉刷新列表监听器 */
class XHomeRefreshListener implements PullToRefreshBase.OnRefreshListener2<ScrollView> {

    /** 外部视图 */
    final XHomeViewNew homeView;

    /**
     * 构造一个下拉刷新列表监听器
     * @param homeView 外部视图
     */
    XHomeRefreshListener(final XHomeViewNew homeView) {
        this.homeView = homeView;
    }

    /** {@inheritDoc} */
    @Override
    public void onPullDownToRefresh(final PullToRefreshBase<ScrollView> refreshView) {
        // A pull-down resets paging to the first page and reloads through cacheCallback.
        this.homeView.pageNo = 1;
        // 刷新栏目内容
        this.homeView.refreshRecommend(this.homeView.cacheCallback);
    }

    /** {@inheritDoc} */
    @Override
    public void onPullUpToRefresh(final PullToRefreshBase<ScrollView> refreshView) {
        // pageNo is raised before refreshRecommend runs, so the request asks for the next page.
        // The result goes to loadMoreCallback.
        this.homeView.pageNo++;
        // 加载更多栏目内容
        this.homeView.refreshRecommend(this.homeView.loadMoreCallback);
    }
}
