/*
 * Maps the list's two pull gestures to content loads: pulling down restarts at page one, and
 * pulling up requests the next page.
 */
package com.obsavio.ui.news;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

	final NewsCategoryActivity activity;
	
	RefreshListener(NewsCategoryActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPullDownToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		activity.pageNum = 1;
		activity.contentAdapter.clear();
		activity.loadContentList();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The increment comes first so the request asks for the new page;
		// ContentListCallback.onError undoes it on failure.
		activity.pageNum++;
		activity.loadContentList();
	}
	
}
