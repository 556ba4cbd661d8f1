/*
 * Applies the results of ZangxunMyFabuView's list request to its adapter. Page 1 replaces the rows
 * and later pages append to them. The size of each page sets whether pulling up stays on. An error
 * hides the loading view and steps the page back, and the empty view shows whenever the adapter
 * ends up with no rows.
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

class MyFabuListCallback extends
		HttpCallback<ListResultNew<AskBean>> {

	final ZangxunMyFabuView myFabuView;

	MyFabuListCallback(ZangxunMyFabuView myFabuView) {
		this.myFabuView = myFabuView;
	}

	@Override
	public void onAfter() {
		super.onAfter();
		// Ending the refresh lets the list be pulled again.
		myFabuView.listView.onRefreshComplete();
		if (myFabuView.adapter.getCount() == 0) {
			myFabuView.emptyView.setVisibility(View.VISIBLE);
		} else {
			myFabuView.emptyView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onBefore(Request request) {
		super.onBefore(request);
		LogUtils.e("e===" + request.toString());

	}

	@Override
	public void onError(Request request, Exception e) {
		myFabuView.hideView(myFabuView.loadingView);
		myFabuView.listView.onRefreshComplete();
		LogUtils.e("except==" + e.getMessage());
		// A failed pull-up gives its page back, so the next pull-up asks for it again.
		if (myFabuView.page > 1) {
			// With the guard, page stays at 1 or above: a failed page 2 returns to 1, and a failed
			// page 1 stays 1.
			myFabuView.page--;
		}
		if (myFabuView.adapter.getCount() == 0) {
			myFabuView.emptyView.setVisibility(View.VISIBLE);
		} else {
			myFabuView.emptyView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onResponse(ListResultNew<AskBean> response) {
		myFabuView.listView.onRefreshComplete();
		LogUtils.e("response===" + response);
		if (ObjTool.isNotNull(response) && ObjTool.isNotNull(response.getData())) {
			// On page 1 the old rows are cleared before the new ones are added.
			if (myFabuView.page == 1) {
				if (myFabuView.adapter != null) {
					myFabuView.adapter.clear();
				}
			}
			myFabuView.adapter.addAsks(response.getData());
			// Fewer than 10 rows is taken as the last page and turns pulling up off; exactly 10
			// rows keep both directions on.
			if (response.getData().size() < 10) {
				myFabuView.listView.setMode(Mode.PULL_FROM_START);
			} else {
				myFabuView.listView.setMode(Mode.BOTH);
			}
		}
	}

}
