/*
 * Handles activity list loads on the main screen. Each branch increments the shared pageOffset,
 * and ends the spinner and pull refresh only when it becomes exactly 2, as YueBaActivityCallback
 * does. printWarn replaces yaoYueList, picks the pull mode and calls refreshList(). printInfo
 * shows a no-data text and gives back a page. printError shows the logged-in-elsewhere dialog but
 * leaves the activity open.
 */
package com.obsavio.ui.yueba;

import android.content.Context;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.template.ListResultNew;

class YueBaListCallback implements LogPrinter {

	final YueBaActivity activity;
	
	YueBaListCallback(YueBaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void printInfo(Object... params) {

		activity.pageOffset++;
		if(activity.pageOffset==2){
			activity.dismissLoading();
			activity.scrollView.onRefreshComplete();
		}		
		activity.showShortText("暂无数据");
		// A failed pull-up gives its page back, so the next pull-up asks for it again.
		if (activity.pageIndex >= activity.pageSize) {
			activity.pageIndex -= activity.pageSize;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void printWarn(Object... params) {
		
		activity.pageOffset++;
		if(activity.pageOffset==2){
			activity.dismissLoading();
			activity.scrollView.onRefreshComplete();
		}
		ListResultNew result = (ListResultNew) params[0];
		if(result==null){
			return;
		}
		if(result.getData()==null){
			return;
		}
		activity.yaoYueList = result.getData();

		// With pageSize 10, a getPageNum() of 3 allows pull-down only, while 10 or more also
		// allows pull-up.
		if(result.getPage().getPageNum() < activity.pageSize){
			activity.scrollView.setMode(Mode.PULL_DOWN_TO_REFRESH);
		}else{
			activity.scrollView.setMode(Mode.BOTH);
		}

		activity.refreshList();
	}

	@Override
	public void printError(Object... params) {
		
		activity.pageOffset++;
		if(activity.pageOffset==2){
			activity.dismissLoading();
			activity.scrollView.onRefreshComplete();
		}
		CustomApplication.showLoggedInElsewhereDialog((Context) activity);
		
	}

}
