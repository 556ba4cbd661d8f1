/*
 * Shows announcements in a pull-to-refresh list, loading ten at a time for pageIndex through
 * AnnounceListTask, with results going to an InboxResultCallback built with this activity.
 * refreshList passes the announcements list to the adapter and turns off pull-to-load-more once a
 * page has fewer than ten items.
 */
package com.obsavio.ui.user;

import android.os.Bundle;
import android.view.View;

import com.ocean.view.PullToRefreshView;
import com.obsavio.adapter.AnnounceAdapter;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.http.AnnounceListTask;
import com.obsavio.model.AnnounceStruct;
import com.obsavio.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Function：公告
 */

public class TaiNeiXiaoXiActivity extends BaseActivity
{
	PullToRefreshView refreshView;
	NoScrollListView listView;

	List<AnnounceStruct> announcements = new ArrayList<AnnounceStruct>();
	AnnounceAdapter adapter;
	/**
	 * Page number sent with each request; starts at 1.
	 */
	int pageIndex = 1;

	private void initViews()
	{
		initTitleBar();
		titleText.setText(getResources().getString(R.string.my_gonggao));
		titleRight.setVisibility(View.GONE);

		refreshView = (PullToRefreshView) findViewById(R.id.scroll_v);
		refreshView
				.setOnHeaderRefreshListener(new InboxHeaderRefreshListener(this));
		refreshView
				.setOnFooterRefreshListener(new InboxFooterRefreshListener(this));
		listView = (NoScrollListView) findViewById(R.id.channel_lv);
		listView.setOnItemClickListener(new InboxItemClickListener(this));

		adapter = new AnnounceAdapter(this, announcements);
		listView.setAdapter(adapter);
	}

	final void loadPage()
	{
		// The page size of 10 here matches the 10 that refreshList compares against.
		new AnnounceListTask(new InboxResultCallback(this))
				.execute(pageIndex, 10);
	}

	/*刷新列表*/
	final void refreshList()
	{
		adapter.addAnnounces(announcements);
		// For example, 7 items means no further page exists, so loading more is disabled; exactly
		// 10 items leaves it on.
		if(announcements.size() < 10)
		{
			refreshView.setEnablePullLoadMoreDataStatus(false);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xiaoxi_list);
		initViews();
		showLoading();
		loadPage();
	}
}
