/*
 * Feeds one list request's results into the home view. onBefore shows the loading view and
 * onResponse or onError hides it. A response fills the adapter and sets the pull modes. onAfter
 * ends the pull gesture and shows the empty view only when the adapter has no rows. The page field
 * must be set before the request is sent, because the response reads it to choose between
 * replacing rows and appending them.
 */
package com.obsavio.ui.zangxun;

import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.squareup.okhttp.Request;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.ask.AskBean;
import com.obsavio.model.template.ListResultNew;
import com.obsavio.utils.ListViewHelper;

class HomeListCallback extends
		HttpCallback<ListResultNew<AskBean>> {

	final ZangxunHomeView homeView;

	HomeListCallback(ZangxunHomeView homeView) {
		this.homeView = homeView;
	}

	@Override
	public void onAfter() {
		super.onAfter();
		homeView.hideView(homeView.loadingView);
		homeView.listView.onRefreshComplete();
		// The empty view follows the adapter's row count, not whether this request returned data.
		if (homeView.adapter.getCount() == 0) {
			homeView.emptyView.setVisibility(View.VISIBLE);
		} else {
			homeView.emptyView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onBefore(Request request) {
		super.onBefore(request);
		LogUtils.e("e===" + request.toString());
		homeView.showView(homeView.loadingView);

	}

	@Override
	public void onError(Request request, Exception e) {
		homeView.hideView(homeView.loadingView);
		LogUtils.e("except==" + e.getMessage());
		if (homeView.adapter.getCount() == 0) {
			homeView.emptyView.setVisibility(View.VISIBLE);
		} else {
			homeView.emptyView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onResponse(ListResultNew<AskBean> response) {
		homeView.hideView(homeView.loadingView);
		LogUtils.e("response===" + response);
		if (ObjTool.isNotNull(response) && ObjTool.isNotNull(response.getData())) {
			// Page 1 means a refresh, so the old rows are cleared; later pages are appended to
			// them.
			if (homeView.page == 1) {
				if (homeView.adapter != null) {
					homeView.adapter.clear();
				}
			}

			homeView.adapter.addAsks(response.getData());
			// A page with fewer than 10 rows is treated as the last one, so pulling up is turned
			// off. For example, 7 rows leave only pull-down, and 10 rows keep both directions.
			if (response.getData().size() < 10) {
				homeView.listView.setMode(Mode.PULL_FROM_START);
			} else {
				homeView.listView.setMode(Mode.BOTH);
			}

			//嵌在父容器中时禁用刷新，并按列表实际高度撑开父容器
			if (homeView.parentPager != null) {

				// Inside a parent pager, pulling is turned off. The pager's height is raised to
				// the list's measured height and is never lowered.
				homeView.listView.setMode(Mode.DISABLED);
				int listHeight = ListViewHelper.countListHeight(homeView.listView
						.getRefreshableView());
				ViewGroup.LayoutParams param = homeView.parentPager.getLayoutParams();
				if (listHeight > param.height)
					param.height = listHeight;
			}

		}

	}

}
