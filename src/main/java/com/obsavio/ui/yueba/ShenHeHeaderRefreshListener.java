/*
 * On pull-down, restarts member loading at offset 0 after emptying both the member list and the
 * adapter, so the first page replaces everything shown.
 */
package com.obsavio.ui.yueba;

import com.ocean.view.PullToRefreshView;
import com.ocean.view.PullToRefreshView.OnHeaderRefreshListener;

class ShenHeHeaderRefreshListener implements OnHeaderRefreshListener {

	final YueBaBaoMingShenHeActivity activity;

	ShenHeHeaderRefreshListener(YueBaBaoMingShenHeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		activity.pageIndex = 0;
		// 清空列表
		activity.memberList.clear();
		activity.adapter.clearItems();
		activity.loadMembers();
	}
}
