/*
 * Applies member list load results to this screen. Each branch ends the spinner and both the
 * header and footer refresh states, since either gesture may have started the load. printWarn
 * stores the returned members, decides whether pull-up stays enabled and calls refreshAdapter().
 * printInfo shows a message and returns a page of offset. printError shows the logged-in-elsewhere
 * dialog and finishes.
 */
package com.obsavio.ui.yueba;

import android.content.Context;

import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.template.ListResultNew;

class ShenHeListCallback implements LogPrinter {

	final YueBaBaoMingShenHeActivity activity;

	ShenHeListCallback(YueBaBaoMingShenHeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void printInfo(Object... params) {
		activity.dismissLoading();
		activity.refreshView.onHeaderRefreshComplete();
		activity.refreshView.onFooterRefreshComplete();
		// A failed pull-up gives its page back, so the next pull-up asks for it again.
		if (activity.pageIndex >= activity.pageSize) {
			activity.pageIndex -= activity.pageSize;
		}
		ListResultNew result = (ListResultNew) params[0];
		if (result != null) {
			activity.showShortText(result.getMessage());
		} else {
			activity.showShortText("暂无数据");
		}
	}

	@Override
	public void printWarn(Object... params) {
		activity.dismissLoading();
		activity.refreshView.onHeaderRefreshComplete();
		activity.refreshView.onFooterRefreshComplete();
		ListResultNew result = (ListResultNew) params[0];
		if (result != null) {
			if (result.getData() != null) {
				activity.memberList = result.getData();
				// A result that has data is assumed to also carry a page.
				if (result.getPage().getPageNum() < activity.pageSize) {
					// 分页数量小于设定值，不支持加载更多功能
					activity.refreshView.setEnablePullLoadMoreDataStatus(false);
				} else {
					activity.refreshView.setEnablePullLoadMoreDataStatus(true);
				}
				// refreshAdapter() runs only when data arrived, after memberList and the load-more
				// flag are set.
				activity.refreshAdapter();
			}
		}
	}

	@Override
	public void printError(Object... params) {
		activity.dismissLoading();
		activity.refreshView.onHeaderRefreshComplete();
		activity.refreshView.onFooterRefreshComplete();
		CustomApplication.showLoggedInElsewhereDialog((Context) activity);
		activity.finish();
	}

}
