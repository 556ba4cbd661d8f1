/*
 * Maps pull gestures on ZangxunMyCanyuView's list to reloads through its initAnimations method.
 * Pulling down resets page to 1 and stamps the last-updated label. Pulling up advances page by
 * one.
 */
package com.obsavio.ui.zangxun;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

class MyCanyuRefreshListener implements OnRefreshListener2<ListView> {

	final ZangxunMyCanyuView myCanyuView;
	private PullToRefreshListView listView;

	public MyCanyuRefreshListener(ZangxunMyCanyuView myCanyuView,PullToRefreshListView listView) {
		this.myCanyuView = myCanyuView;
		this.listView = listView;
	}


	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The label shows the current date and time, abbreviated.
		String label = DateUtils.formatDateTime(myCanyuView.context3.getApplicationContext(),
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		// Page 1 makes the list callback clear the adapter instead of appending to it.
		myCanyuView.page = 1;
		myCanyuView.initAnimations();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Page advances before the reload; a failed reload gives it back in the callback.
		myCanyuView.page++;
		myCanyuView.initAnimations();
	}

}
