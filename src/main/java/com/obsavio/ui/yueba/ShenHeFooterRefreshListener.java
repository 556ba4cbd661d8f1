/*
 * On pull-up, advances the member offset by one page and loads it, keeping the adapter's rows.
 * ShenHeListCallback rolls the offset back if printInfo is reached.
 */
package com.obsavio.ui.yueba;

import com.ocean.view.PullToRefreshView;
import com.ocean.view.PullToRefreshView.OnFooterRefreshListener;

class ShenHeFooterRefreshListener implements OnFooterRefreshListener {

	final YueBaBaoMingShenHeActivity activity;

	ShenHeFooterRefreshListener(YueBaBaoMingShenHeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		activity.pageIndex += activity.pageSize;
		activity.memberList.clear();
		activity.loadMembers();
	}
}
