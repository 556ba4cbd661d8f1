/*
 * On a footer pull, raises pageIndex before the request so that it asks for the next page, and
 * sends the reply to refreshCallback.
 */
package com.obsavio.view;

import com.ocean.view.PullToRefreshView;

/** 底部刷新监听器 */
class ZhuanTiSmallFooterRefreshListener implements PullToRefreshView.OnFooterRefreshListener {

    final ZhuanTiSmallView view;

    ZhuanTiSmallFooterRefreshListener(final ZhuanTiSmallView view) {
        this.view = view;
    }

    /** 底部加载更多，请求下一页数据 */
    @Override
    public void onFooterRefresh(final PullToRefreshView view) {
        this.view.pageIndex++;
        this.view.requestData(this.view.refreshCallback);
    }
}
