/*
 * Refresh callback that receives the RefreshableView being pulled.
 */
package com.obsavio.view;

/**
 * 定义用可以下拉刷新的监听器
 * */
public interface RefreshableViewListener {
	void onRefresh(RefreshableView view);
}
