package com.obsavio.ui.zangxun;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obsavio.adapter.MyAskAdapter;
import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.http.base.HttpManager;
import com.obsavio.view.BaseFrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * The newest questions as a list. Inside a parent pager the list does not refresh itself and
 * stretches the pager to its full height instead.
 */
public class ZangxunHomeView extends BaseFrameLayout {
	Context context2;
	PullToRefreshListView listView;
	MyAskAdapter adapter;
	View emptyView;
	int page = 1;
	View parentPager;

	public ZangxunHomeView(Context context, View parentPager) {
		super(context);
		this.parentPager = parentPager;
		initView(context);
	}

	public ZangxunHomeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		context2 = context;
		View contentView = LayoutInflater.from(context).inflate(R.layout.home_zangxun_view, this);
		listView = (PullToRefreshListView) contentView.findViewById(R.id.pullToRefreshListView);
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(new HomeRefreshListener(this, listView));
		adapter = new MyAskAdapter(context);
		listView.setAdapter(adapter);
		listView.getRefreshableView().setOnItemClickListener(new HomeItemClickListener(this));
		emptyView = contentView.findViewById(R.id.tv_nodata);
		loadingView = contentView.findViewById(R.id.loading_view);
	}

	/**
	 * Requests the current page, newest first.
	 */
	void requestList() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("page", page);
		params.put("order", "n");
		params.put("pagesize", 10);
		params.putAll(AppConfig.getAuthHeaders());
		String url = AppConfig.askUrl + "/api/question/list";
		HttpManager.getInstance().getClient().post(url, AppConfig.toSignedJson(params), new HomeListCallback(this));
	}
}
