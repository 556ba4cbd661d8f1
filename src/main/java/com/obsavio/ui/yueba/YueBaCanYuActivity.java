/*
 * Lists either the user's published activities or the ones they joined, chosen by the isFaQi
 * intent extra, in a swipe-menu list inside a pull-to-refresh scroll view. onCreate reads the
 * mode, builds the views, clears the lists and adapter, and starts the matching load task, each
 * mode with its own callback. updateIgnored keeps the set of rows whose swipe menu is disabled in
 * step with the rows appended to the adapter.
 */
package com.obsavio.ui.yueba;

import android.os.Bundle;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ocean.util.LogUtils;
import com.obsavio.adapter.YaoYueAdapter;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.http.YueBaMyCanYuTask;
import com.obsavio.http.YueBaMyFaBuTask;
import com.obsavio.model.YaoYueStruct;
import com.obsavio.view.swipe.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

public class YueBaCanYuActivity extends BaseActivity {

	PullToRefreshScrollView refreshView;
	SwipeMenuListView listView;
	YaoYueAdapter adapter;
	
	List<YaoYueStruct> itemList = new ArrayList<>();
	List<Integer> ignoredPositions = new ArrayList<>();
	
	String category;
	String status;
	String keyword;
	
	boolean isMyPublish = false;
	
	int pageIndex = 0;
	int pageSize = 10;
	
	/**
	 * A row can be swiped only when its status is none of the three listed codes.
	 */
	private boolean canSwipe(YaoYueStruct struct) {
        return !struct.getStatus().equals("10")
                 && !struct.getStatus().equals("15")
                 && !struct.getStatus().equals("20");
	}
	
	private void initViews() {
		initTitleBar();
		if(isMyPublish)
			titleText.setText(getResources().getString(R.string.yueba_faqide));
		else 
			titleText.setText(getResources().getString(R.string.yueba_canyu));
		titleRight.setVisibility(View.GONE);
		
		refreshView = (PullToRefreshScrollView) findViewById(R.id.scroll_v);
		refreshView.setMode(PullToRefreshBase.Mode.BOTH);
		refreshView.setOnRefreshListener(new CanYuRefreshListener(this));
		
		listView = (SwipeMenuListView) findViewById(R.id.channel_lv);
		CanYuSwipeMenuCreator creator = new CanYuSwipeMenuCreator(this);
		listView.setMenuCreator(creator);
		listView.setOnMenuItemClickListener(new CanYuSwipeMenuClickListener(this));
		listView.setOnSwipeListener(new CanYuSwipeListener(this));
		listView.setOnItemClickListener(new CanYuItemClickListener(this));
		adapter = new YaoYueAdapter(this, itemList, false);
		listView.setAdapter(adapter);
	}
	
	final void updateIgnored() {
		// Positions are computed before the new items are added: with 10 rows shown and 3 new
		// items, positions 10, 11 and 12 are checked, so the append has to stay after this loop.
		int beginIndex  = adapter.getCount();
		for(int i=0;i<itemList.size();i++) {
			if(isMyPublish) {
				if(!canSwipe(itemList.get(i))) {
					ignoredPositions.add(beginIndex+i);
				}
			} else {
				//参加的都不可删除
				ignoredPositions.add(beginIndex+i);
			}
		}
		// ignoredPositions grows across pages and is passed whole each time.
		listView.setIgnore(ignoredPositions);
		
		adapter.addYaoYues(itemList);
	}
	
	
	final void loadData() {
		// All three filters are fixed at "0" for every request, in both modes.
		category = "0";
		status = "0";
		keyword = "0";
		if(isMyPublish) 
			new YueBaMyFaBuTask(new CanYuListCallback(this)).execute(category, status, keyword, pageIndex, pageSize);
		else
            new YueBaMyCanYuTask(new CanYuReloadCallback(this)).execute(category, status, keyword, pageIndex, pageSize);
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yueba_yaoyue_list);
		isMyPublish = getIntent().getBooleanExtra("isFaQi", false);
		LogUtils.e("my faqi: "+(isMyPublish?"true":"false"));
		initViews();
		
		showLoading();
		
		itemList.clear();
		ignoredPositions.clear();
		adapter.clear();
		loadData();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	
}
