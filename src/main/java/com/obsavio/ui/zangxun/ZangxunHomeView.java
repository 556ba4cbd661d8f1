/*
 * A pull-to-refresh list of questions whose page size comes from the caller, filled by signed
 * requests to the question list endpoint with order "n". page, listView, adapter and emptyView are
 * public. The refresh, item-click, footer and list-callback listeners from com.obsavio.view each
 * receive this view.
 */
package com.obsavio.ui.zangxun;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obsavio.adapter.MyAskAdapter;
import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.http.base.HttpManager;
import com.obsavio.view.BaseFrameLayout;
import com.obsavio.view.QaClickListener;
import com.obsavio.view.ZangxunItemClickListener;
import com.obsavio.view.ZangxunListCallback;
import com.obsavio.view.ZangxunRefreshListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The newest questions as a list, the home page's question column (view.HomeZangxunView): its
 * listeners in view/ fill it, grow it to its rows and lead on, with a 进入问答 footer.
 */
public class ZangxunHomeView extends BaseFrameLayout {
	Context context2;
	public PullToRefreshListView listView;
	public MyAskAdapter adapter;
	public View emptyView;
	public int page = 1;
	View parentPager;
	private int pageSize = 10;

	public ZangxunHomeView(Context context, int pageSize, View parentPager) {
		super(context);
		this.parentPager = parentPager;
		// The pageSize passed in replaces the default of 10 before any request is made.
		this.pageSize = pageSize;
		initView(context);
	}

	private void initView(Context context) {
		context2 = context;
		View contentView = LayoutInflater.from(context).inflate(R.layout.home_zangxun_view, this);
		listView = (PullToRefreshListView) contentView.findViewById(R.id.pullToRefreshListView);
		// BOTH allows both pull-down and pull-up on the list.
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(new ZangxunRefreshListener(this, listView));
		View footer = LayoutInflater.from(context).inflate(R.layout.home_yueba_footview, null);
		TextView enterView = (TextView) footer.findViewById(R.id.tv_enter_yueba);
		enterView.setText("进入问答");
		enterView.setOnClickListener(new QaClickListener(this));
		// The footer is added to the inner ListView before setAdapter, which older ListView
		// versions require for footers to show.
		listView.getRefreshableView().addFooterView(footer);
		adapter = new MyAskAdapter(context);
		listView.setAdapter(adapter);
		listView.getRefreshableView().setOnItemClickListener(new ZangxunItemClickListener(this));
		emptyView = contentView.findViewById(R.id.tv_nodata);
		loadingView = contentView.findViewById(R.id.loading_view);
	}

	public void loadCategory(String catId, String parentPath, String parentCatName) {
		// Goes back to page 1 and requests it; the three arguments are not read.
		page = 1;
		requestList();
	}

	/**
	 * Requests the current page, newest first.
	 */
	public void requestList() {
		Map<String, Object> params = new HashMap<String, Object>();
		// page is sent as it stands, so anything that moves to another page must change page
		// before calling this.
		params.put("page", page);
		params.put("order", "n");
		params.put("pagesize", pageSize);
		params.putAll(AppConfig.getAuthHeaders());
		String url = AppConfig.askUrl + "/api/question/list";
		HttpManager.getInstance().getClient().post(url, AppConfig.toSignedJson(params), new ZangxunListCallback(this));
	}
}
