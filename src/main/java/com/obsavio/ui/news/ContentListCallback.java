/*
 * Applies one page of content-list results to NewsCategoryActivity. Page one replaces the
 * adapter's items and later pages append, and the list's pull mode decides whether another page
 * can be requested.
 */
package com.obsavio.ui.news;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.squareup.okhttp.Request;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.ContentStruct;
import com.obsavio.model.template.ContentList;
import com.obsavio.model.template.SingleResult;

/**
 * 内容列表回调
 */
class ContentListCallback extends HttpCallback<SingleResult<ContentList<ContentStruct>>> {
	
	final NewsCategoryActivity activity;
	
	ContentListCallback(NewsCategoryActivity activity) {
		this.activity = activity;
	} 

	@Override
	public void onResponse(SingleResult<ContentList<ContentStruct>> response) {
		// The refresh indicator is ended in onResponse, onAfter and onError alike, so no outcome
		// leaves it spinning.
		activity.listView.onRefreshComplete();
		LogUtils.e("onResponse");
		if (ObjTool.isNotNull(response) && ObjTool.isNotNull(response.getData())) {
			// pageNum is the page that was requested, because RefreshListener and resetAndReload
			// set it before calling loadContentList.
			if (activity.pageNum == 1 && activity.contentAdapter != null) {
				activity.contentAdapter.clear();
			}

			activity.contentAdapter.addContents(response.getData().getLists());
		}

		// Ten matches the pagesize loadContentList sends. A full page of 10 keeps pull-up enabled,
		// while a short page such as 7 items allows pull-down only, which ends paging.
		if (response != null && response.getData() != null
				&& response.getData().getLists()
						.size() >= 10) {
			activity.listView.setMode(PullToRefreshBase.Mode.BOTH);
		} else {
			activity.listView
					.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		}
	
	}

	@Override
	public void onBefore(Request request) {
		super.onBefore(request);
		LogUtils.e("e===" + request.toString());
		LogUtils.e("onBefore");
	}

	@Override
	public void onAfter() {
		super.onAfter();
		activity.listView.onRefreshComplete();
		LogUtils.e("onAfter");
	}
	
	@Override
	public void onError(Request request, Exception e) {
		activity.listView.onRefreshComplete();
		LogUtils.e("except==" + e.getMessage());
		LogUtils.e("onError");
		// A failed pull-up gives its page back, so the next pull-up asks for it again.
		if (activity.pageNum > 1) {
			activity.pageNum--;
		}
	}
}
