/*
 * Review screen for the sign-ups to one activity: it loads members page by page into a list and
 * lets the reviewer approve one. The adapter gets this activity as its ShenHeListener, so approval
 * requests from rows arrive at approveMember, while header and footer pulls go to their own
 * listeners.
 */
package com.obsavio.ui.yueba;

import android.os.Bundle;
import android.view.View;

import com.ocean.view.PullToRefreshView;
import com.obsavio.adapter.ShenHeAdapter;
import com.obsavio.adapter.ShenHeListener;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.http.YueBaShenHeListTask;
import com.obsavio.http.YueBaShenHeTask;
import com.obsavio.model.YaoYueMemberStruct;
import com.obsavio.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class YueBaBaoMingShenHeActivity extends BaseActivity implements ShenHeListener {

	PullToRefreshView refreshView;
	NoScrollListView listView;
	ShenHeAdapter adapter;
	
	String activityId;
	List<YaoYueMemberStruct> memberList = new ArrayList<>();
	/**
	 * Page index and size are sent with every member list request; the index starts at 0.
	 */
	int pageIndex = 0;
	int pageSize = 10;
	
	private void initViews() {
		initTitleBar();
		titleText.setText(getResources().getString(R.string.yueba_shenhe_title));
		titleRight.setVisibility(View.GONE);

		refreshView = (PullToRefreshView) findViewById(R.id.scroll_v);
		refreshView.setOnHeaderRefreshListener(new ShenHeHeaderRefreshListener(this));
		refreshView.setOnFooterRefreshListener(new ShenHeFooterRefreshListener(this));
		
		listView = (NoScrollListView) findViewById(R.id.channel_lv);
		adapter = new ShenHeAdapter(this, memberList, this);
		listView.setAdapter(adapter);
	}

	
	final void loadMembers() {
        new YueBaShenHeListTask(new ShenHeListCallback(this)).execute(activityId, "3", pageIndex, pageSize);
	}

	
	final void refreshAdapter() {
		adapter.addMembers(memberList);
	}

	@Override
	public void approveMember(int position) {
		// The position is looked up through the adapter, so it must be a row the adapter currently
		// holds; that member's id and a fixed review code go to the review task.
		String id = adapter.getMember(position).getId();
        new YueBaShenHeTask(new ShenHeReviewCallback(this)).execute(id, "1", "");
	}

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baoming_shenhe);
		
		activityId = getIntent().getStringExtra("id");
		initViews();
		
		showLoading();
		loadMembers();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	
}
