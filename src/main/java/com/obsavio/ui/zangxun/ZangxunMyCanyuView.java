/*
 * Lists the questions the user took part in, fetched from the participated endpoint ten at a time
 * through signed requests. MyCanyuRefreshListener, MyCanyuItemClickListener and
 * MyCanyuListCallback each receive this view, and initAnimations requests whatever page currently
 * holds.
 */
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
 * The questions the user answered, paged, with pull-down reload and pull-up for more.
 */
public class ZangxunMyCanyuView extends BaseFrameLayout {
	Context context3;
	PullToRefreshListView listView;
	MyAskAdapter adapter;
	View emptyView;
	int page = 1;

	public ZangxunMyCanyuView(Context context) {
		super(context);
		initView(context);
	}

	/**
	 * This constructor is used when the view is inflated from XML.
	 */
	public ZangxunMyCanyuView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		context3 = context;
		View contentView = LayoutInflater.from(context).inflate(R.layout.zangxun_list_mycanyu, this);
		listView = (PullToRefreshListView) contentView.findViewById(R.id.pullToRefreshListView);
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(new MyCanyuRefreshListener(this, listView));
		adapter = new MyAskAdapter(context);
		listView.setAdapter(adapter);
		listView.getRefreshableView().setOnItemClickListener(new MyCanyuItemClickListener(this));
		emptyView = contentView.findViewById(R.id.tv_nodata);
	}

	public void loadFirstPage(String catId, String parentPath, String parentCatName) {
		// parentPath and parentCatName are not declared here, so they come from BaseFrameLayout;
		// catId is not read.
		this.parentPath = parentPath;
		this.parentCatName = parentCatName;
		// Resetting page to 1 before requesting makes this a full reload.
		page = 1;
		initAnimations();
	}

	/**
	 * Requests the current page.
	 */
	void initAnimations() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("page", page);
		// The page size is fixed at 10 here, unlike the home list, whose size is given by its
		// caller.
		params.put("pagesize", 10);
		params.putAll(AppConfig.getAuthHeaders());
		// Besides the auth headers, only page and pagesize are sent.
		String url = AppConfig.askUrl + "/api/question/participated";
		HttpManager.getInstance().getClient().post(url, AppConfig.toSignedJson(params), new MyCanyuListCallback(this));
	}
}
