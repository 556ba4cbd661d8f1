/*
 * Single-method callback that receives a PullToRefreshViewWithoutHorizontal through onPullRefresh.
 */
package com.obsavio.view;

public interface PullRefreshCallback {
    public void onPullRefresh(PullToRefreshViewWithoutHorizontal pullToRefreshView);
}
