/*
 * Maps pull gestures on ZangxunMyFabuView's list to its loadData method. Pulling down stamps the
 * last-updated label and resets page to 1. Pulling up advances page by one.
 */
package com.obsavio.ui.zangxun;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

class MyFabuRefreshListener implements OnRefreshListener2<ListView> {

	final ZangxunMyFabuView myFabuView;
	private PullToRefreshListView listView;

	public MyFabuRefreshListener(ZangxunMyFabuView myFabuView,PullToRefreshListView listView) {
		this.myFabuView = myFabuView;
		this.listView = listView;
	}


	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The label shows the current date and time, abbreviated.
		String label = DateUtils.formatDateTime(myFabuView.context4.getApplicationContext(),
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		// Page 1 makes the list callback clear the adapter instead of appending to it.
		myFabuView.page = 1;
		myFabuView.loadData();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Page advances before the load; a failed load gives it back in the callback.
		myFabuView.page++;
		myFabuView.loadData();
	}

}
