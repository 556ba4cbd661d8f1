/*
 * Music channel screen built from a pull-to-refresh scroll view that holds a slide gallery and a
 * grid of recommended items. reload clears the lists and starts two async tasks, one for slides
 * and one for a page of recommendations, each reporting to its own callback. updateList pushes
 * pageItems into the grid adapter and sets the refresh mode.
 */
package com.obsavio.ui.music;

import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obsavio.adapter.ChannelAdapter;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.http.MusicSlideTask;
import com.obsavio.http.MusicTuiJianTask;
import com.obsavio.model.MusicInfoStruct;
import com.obsavio.view.MusicAutoNoSwitchGallery;
import com.obsavio.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 音乐频道
 *
 */
public class MusicActivity extends BaseActivity {
	
	MusicAutoNoSwitchGallery gallery;
	private NoScrollGridView channelGrid;
	ChannelAdapter channelAdapter;
	PullToRefreshScrollView refreshView = null;
	List<MusicInfoStruct> items = new ArrayList<MusicInfoStruct>();
	/**
	 * Shared with channelAdapter from construction, and passed to it again by updateList.
	 */
	List<MusicInfoStruct> pageItems = new ArrayList<MusicInfoStruct>();
	
	/**
	 * Page number sent with each recommendation request; onCreate sets it to 1, but reload itself
	 * does not reset it.
	 */
	int page = 1;
	private int pageSize = 10;
	boolean refreshing = false;
	boolean loadingMore = false;

	
	private void initLayout(){
		initViews();
	}
	
	private void initViews(){
		refreshView = (PullToRefreshScrollView) this.findViewById(R.id.scroll_v);
		refreshView.setMode(Mode.BOTH);
		refreshView.setOnRefreshListener(new MusicPullRefreshListener(this));
		
		gallery = (MusicAutoNoSwitchGallery)findViewById(R.id.auto_gallery);	
		channelGrid = (NoScrollGridView) this.findViewById(R.id.channel_lv);
		channelGrid.setOnItemClickListener(new MusicItemClickListener(MusicActivity.this));
		
		channelAdapter = new ChannelAdapter(this, pageItems);
		channelGrid.setAdapter(channelAdapter);

	}
	
	private void loadSlides(){
		new MusicSlideTask(new MusicListCallback(this)).execute();
	}
	
	final void loadRecommend(){	
		new MusicTuiJianTask(new MusicPageCallback(this)).execute(page, pageSize);
	}
	
	/**
	 * Turns off pull-up loading when the last page was short. With pageSize 10, 7 items leave only
	 * pull-down refresh, while 10 items keep both directions.
	 */
	final void updateList(){
		channelAdapter.setData(pageItems);
		if (pageItems.size() < pageSize) {
			refreshView.setMode(Mode.PULL_DOWN_TO_REFRESH);
		} else {
			refreshView.setMode(Mode.BOTH);
		}
	}
	
	/**
	 * Resets the refreshing and loadingMore flags and empties both lists and the adapter before
	 * asking for slides and recommendations again.
	 */
	public void reload(){
		items.clear();
		pageItems.clear();
		channelAdapter.clearData();
		refreshing = false;
		loadingMore = false;
		loadSlides();
		loadRecommend();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.music_layout);
		// The adapter is created here and must exist before reload, which calls clearData on it.
		initLayout();
		page = 1;
		showLoading();
		reload();
	}
	
	@Override
	protected void onResume() {
		super.onResume();		
	}

}
