/*
 * Applies the results of ZangxunMyCanyuView's list request. Page 1 replaces the adapter's rows and
 * later pages append to them. Each page's row count decides whether pulling up stays on. On error
 * the page number steps back by one, and both onError and onAfter show the empty view when the
 * adapter holds no rows.
 */
package com.obsavio.ui.zangxun;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.squareup.okhttp.Request;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.ask.AskBean;
import com.obsavio.model.template.ListResultNew;

class MyCanyuListCallback extends
		HttpCallback<ListResultNew<AskBean>> {

	final ZangxunMyCanyuView myCanyuView;

	MyCanyuListCallback(ZangxunMyCanyuView myCanyuView) {
		this.myCanyuView = myCanyuView;
	}

	@Override
	public void onAfter() {
		super.onAfter();
		// Ending the refresh lets the list be pulled again.
		myCanyuView.listView.onRefreshComplete();
		if (myCanyuView.adapter.getCount() == 0) {
			myCanyuView.emptyView.setVisibility(View.VISIBLE);
		} else {
			myCanyuView.emptyView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onBefore(Request request) {
		super.onBefore(request);
		LogUtils.e("e===" + request.toString());
		myCanyuView.showView(myCanyuView.loadingView);

	}

	@Override
	public void onError(Request request, Exception e) {
		myCanyuView.listView.onRefreshComplete();
		LogUtils.e("except==" + e.getMessage());
		// A failed pull-up gives its page back, so the next pull-up asks for it again.
		if (myCanyuView.page > 1) {
			// Because of the guard, page never drops below 1: a failed page 3 leaves 2, and a
			// failed page 1 stays 1.
			myCanyuView.page--;
		}
		if (myCanyuView.adapter.getCount() == 0) {
			myCanyuView.emptyView.setVisibility(View.VISIBLE);
		} else {
			myCanyuView.emptyView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onResponse(ListResultNew<AskBean> response) {
		myCanyuView.listView.onRefreshComplete();
		LogUtils.e("response===" + response);
		if (ObjTool.isNotNull(response) && ObjTool.isNotNull(response.getData())) {
			// On page 1 the old rows are cleared before the new ones are added.
			if (myCanyuView.page == 1) {
				if (myCanyuView.adapter != null) {
					myCanyuView.adapter.clear();
				}
			}
			myCanyuView.adapter.addAsks(response.getData());
			// Fewer than 10 rows marks the last page, so only pull-down stays on; a full page of
			// 10 keeps both directions.
			if (response.getData().size() < 10) {
				myCanyuView.listView.setMode(Mode.PULL_FROM_START);
			} else {
				myCanyuView.listView.setMode(Mode.BOTH);
			}
		}
	}

}
