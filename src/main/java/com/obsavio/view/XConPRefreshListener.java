/*
 * Drives paging for a pull-to-refresh list. Pulling down stamps the header with the current date
 * and time, resets to page 1, re-enables both pull directions and reloads. Pulling up raises the
 * page number and loads that page. The view's page field is the state that loadPage reads, so it
 * is set before each call.
 */
package com.obsavio.view;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/** 下拉刷新加载更多数据监听器 */
class XConPRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    /** 外部视图 */
    final XConPListView view;
    /** 列表视图 */
    private PullToRefreshListView listView;

    /** 构造一个新的下拉刷新加载更多数据监听器 */
    public XConPRefreshListener(final XConPListView view, final PullToRefreshListView listView) {
        this.view = view;
        this.listView = listView;
    }

    /** {@inheritDoc} */
    @Override
    public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
        final String label = DateUtils.formatDateTime(this.view.context.getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        this.view.page = 1;
        // Restoring BOTH makes pull-up paging available again after a reset to the first page.
        this.view.listView.setMode(PullToRefreshBase.Mode.BOTH);
        // 请求第一页内容数据
        this.view.loadPage();
    }

    /** {@inheritDoc} */
    @Override
    public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
        this.view.page++;
        // 请求下一页内容数据
        this.view.loadPage();
    }
}
