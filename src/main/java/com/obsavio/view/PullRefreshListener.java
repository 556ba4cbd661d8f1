/*
 * Callback fired when a PullToRefreshViewWithoutHorizontal asks for a refresh.
 */
package com.obsavio.view;

public interface PullRefreshListener {
	void onRefresh(PullToRefreshViewWithoutHorizontal view);
}
