/*
 * Lists system messages with pull-to-refresh paging. onCreate shows loading and calls
 * loadMessages, which runs a ConListTaskMessage for page pageIndex with size 10 and reports to
 * XiaoXiListCallback. The header, footer and item-click listeners all hold this activity.
 * updateList gives the messages list to the adapter and turns off pull-up once a short page
 * arrives.
 */
package com.obsavio.ui.user;

import android.os.Bundle;
import android.view.View;

import com.ocean.view.PullToRefreshView;
import com.obsavio.adapter.MessageAdapter;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.http.ConListTaskMessage;
import com.obsavio.model.MessageStruct;
import com.obsavio.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 * 
 */
public class XiTongXiaoXiActivity extends BaseActivity {
	PullToRefreshView refreshView;
	NoScrollListView messageListView;
	/**
	 * Backing list handed to the adapter at creation. updateList passes it again through
	 * addMessages.
	 */
	List<MessageStruct> messages = new ArrayList<MessageStruct>();
	MessageAdapter messageAdapter;
	
	/**
	 * Pages are counted from 1, and this is the page loadMessages asks for.
	 */
	int pageIndex = 1;

	private void initViews() {
		this.initTitleBar();
		this.titleText
				.setText(getResources().getString(R.string.my_xiaoxi));
		this.titleRight.setVisibility(View.GONE);
		refreshView = (PullToRefreshView) this.findViewById(R.id.scroll_v);
		refreshView
				.setOnHeaderRefreshListener(new XiaoXiHeaderRefreshListener(
						this));
		refreshView
				.setOnFooterRefreshListener(new XiaoXiFooterRefreshListener(
						this));

		messageListView = (NoScrollListView) this.findViewById(R.id.channel_lv);
		messageListView.setOnItemClickListener(new XiaoXiItemClickListener(this));
		messageAdapter = new MessageAdapter(this,
				messages);
		messageListView.setAdapter(messageAdapter);
	}

	final void loadMessages() {
		// The 10 here is the page size, and updateList compares against the same 10 to detect the
		// last page.
		new ConListTaskMessage(
				new XiaoXiListCallback(this))
				.execute(pageIndex, 10);
	}

	/**
	 * A page shorter than 10 is taken as the last one. For example, 7 items disable pull-up
	 * loading until the next pull-down refresh.
	 */
	final void updateList() {
		messageAdapter.addMessages(messages);
		if (messages.size() < 10)
			refreshView.setEnablePullLoadMoreDataStatus(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xiaoxi_list);
		this.initViews();
		// Loading is shown before the first fetch starts.
		this.showLoading();
		this.loadMessages();
	}
}
