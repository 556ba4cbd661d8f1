/*
 * On a header pull, marks the view as loaded and requests its data again, sending the reply to
 * loadCallback.
 */
package com.obsavio.view;

import com.ocean.view.PullToRefreshView;

/** 头部刷新监听器 */
class ZhuanTiHeaderRefreshListener implements PullToRefreshView.OnHeaderRefreshListener {

    /** 外部视图 */
    final ZhuanTiView view;

    /** 构造一个头部刷新监听器 */
    ZhuanTiHeaderRefreshListener(final ZhuanTiView view) {
        this.view = view;
    }

    /** 头部下拉刷新，第一次请求首页数据 */
    @Override
    public void onHeaderRefresh(final PullToRefreshView view) {
        this.view.loaded = true;
        this.view.requestData(this.view.loadCallback);
    }
}
