/*
 * Maps pull gestures on the home list to page requests. Pulling down stamps the last-updated label
 * and reloads page 1. Pulling up asks the home view for the next page.
 */
package com.obsavio.ui.zangxun;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

class HomeRefreshListener implements OnRefreshListener2<ListView> {

	final ZangxunHomeView homeView;
	private PullToRefreshListView listView;

	public HomeRefreshListener(ZangxunHomeView homeView,PullToRefreshListView listView) {
		this.homeView = homeView;
		this.listView = listView;
	}


	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The label shows the current date and time in abbreviated form.
		String label = DateUtils.formatDateTime(homeView.context2.getApplicationContext(),
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		// Resetting to 1 makes the list callback clear the old rows before adding the new ones.
		homeView.page = 1;
		homeView.requestList();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Page advances before the request; a failed request gives it back in the callback.
		homeView.page++;
		homeView.requestList();
	}

}
