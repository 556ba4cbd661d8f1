/*
 * Turns the two pull gestures into reloads of the participation list. Pull-down restarts at offset
 * 0 and drops every shown row and ignored position. Pull-up advances the offset by one page and
 * keeps the adapter's rows. Both stamp the pull header with the current abbreviated date and time
 * before loadData() runs.
 */
package com.obsavio.ui.yueba;

import android.text.format.DateUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

class CanYuRefreshListener implements OnRefreshListener2 {

	final YueBaCanYuActivity activity;

	CanYuRefreshListener(YueBaCanYuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		// 下拉重新读取列表
		activity.pageIndex = 0;
		activity.itemList.clear();

		// 清空记录的忽略列表
		activity.ignoredPositions.clear();
		
		activity.adapter.clear();

		// 设置更新提示文字
		String label = DateUtils.formatDateTime(
				activity.getApplicationContext(),
				System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);

		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

		activity.loadData();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// With pageSize 10, an offset of 10 becomes 20. The list callbacks subtract the page again
		// if the load comes back through printInfo.
		activity.pageIndex += activity.pageSize;
		activity.itemList.clear();

		// 设置更新提示文字
		String label = DateUtils.formatDateTime(
				activity.getApplicationContext(),
				System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);

		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

		activity.loadData();
	}

}
