/*
 * On a header pull, marks the view as loaded, resets pageIndex to 1 and requests data with
 * loadCallback, so every refresh starts again from the first page.
 */
package com.obsavio.view;

import com.ocean.view.PullToRefreshView;

/** 头部刷新监听器 */
class ZhuanTiSmallHeaderRefreshListener implements PullToRefreshView.OnHeaderRefreshListener {

    final ZhuanTiSmallView view;

    ZhuanTiSmallHeaderRefreshListener(final ZhuanTiSmallView view) {
        this.view = view;
    }

    /** 头部下拉刷新，第一次请求首页数据 */
    @Override
    public void onHeaderRefresh(final PullToRefreshView view) {
        this.view.loaded = true;
        this.view.pageIndex = 1;
        this.view.requestData(this.view.loadCallback);
    }
}
