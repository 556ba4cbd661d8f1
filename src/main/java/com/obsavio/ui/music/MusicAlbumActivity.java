/*
 * Album detail screen that reads an album ID from the intent extra id and fetches the album with
 * AlbumDetailTask, which reports to AlbumDetailCallback. bindAlbum turns the loaded album and
 * songs into a cover, a title and a two-page pager holding the song list and the introduction. The
 * title bar's second right button opens sharing, and ShareSDK results are forwarded as Messages to
 * AlbumShareHandler. While the screen is resumed, an AlbumPlayReceiver listens for playback
 * broadcasts; it is replaced on every resume and unregistered in onDestroy.
 */
package com.obsavio.ui.music;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ocean.util.LogUtils;
import com.obsavio.adapter.ViewListPagerAdapter;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;
import com.obsavio.http.AlbumDetailTask;
import com.obsavio.model.ItemInfo;
import com.obsavio.model.MusicInfoStruct;
import com.obsavio.utils.CheckUtil;
import com.obsavio.view.ColumnTwoView;
import com.obsavio.view.SongListView;
import com.obsavio.view.popup.SharePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MusicAlbumActivity extends BaseActivity implements PlatformActionListener {
	ViewPager pager;//页卡内容
	int currentTab = 0;// 切换的页面
	private ViewListPagerAdapter pagerAdapter = null;
	private List<View> pages = null;
	/**
	 * Taken from the intent extra id in onCreate and sent with each album request.
	 */
	String albumId;
	MusicInfoStruct album;

	ImageView coverImage;
	TextView introText;
	PullToRefreshScrollView scrollView;
	SongListView songList;


	/**
	 * artistName, coverUrl, title and link are filled from the album by bindAlbum.
	 */
	String artistName = "";
	String coverUrl = "";
	String title = "";
	String link = "";
	private String shareText = "好听哦";
	List<MusicInfoStruct> songs;
	ColumnTwoView tabView;
	/**
	 * Set to this in onCreate before initViews, because bindAlbum builds its views with it.
	 */
	Context context;
	
	private SharePopup dialog;
	private ItemInfo shareInfo;

	private void initViews(){
		initTitleBar();
		titleText.setText(getResources().getString(R.string.main_music));
		titleRight.setVisibility(View.GONE);
		titleRightSecond.setVisibility(View.VISIBLE);
		titleRightSecond.setOnClickListener(new AlbumShareClickListener(this));
		coverImage = (ImageView)findViewById(R.id.album_img);
		scrollView = (PullToRefreshScrollView)findViewById(R.id.scroll_v);
		// Only pull-down refresh is allowed, and AlbumPullRefreshListener handles it.
		scrollView.setMode(Mode.PULL_DOWN_TO_REFRESH);
		scrollView.setOnRefreshListener(new AlbumPullRefreshListener(MusicAlbumActivity.this));		
		pager = (ViewPager)this.findViewById(R.id.vpViewPager);
		pager.setOnPageChangeListener(new AlbumPageChangeListener(MusicAlbumActivity.this));
		tabView = (ColumnTwoView)findViewById(R.id.columnTwoView);
		// The two tabs, song list then details, come in the same order as the two pages bindAlbum
		// adds.
		tabView.setTabs(getResources().getString(R.string.music_list), 
				getResources().getString(R.string.music_detail), new AlbumItemSelectListener(MusicAlbumActivity.this));
		showLoading();
		loadAlbum();
	}
	
	/**
	 * Each load starts from a new empty album and song list with the cover hidden, and
	 * AlbumDetailTask is given albumId.
	 */
	final void loadAlbum(){
		album = new MusicInfoStruct();
		songs = new ArrayList<MusicInfoStruct>();
		coverImage.setVisibility(View.GONE);
		new AlbumDetailTask(new AlbumDetailCallback(MusicAlbumActivity.this)).execute(albumId);
	}
	
	final void bindAlbum(){
		// The big cover is preferred and the normal cover is the fallback. If neither is a valid
		// string, the cover stays hidden from loadAlbum and coverUrl keeps its last value.
		if (CheckUtil.isValidString(album.getCover_big_url())){
			coverUrl = album.getCover_big_url();
			CustomApplication.getInstance().getImageLoader().displayImage(
					album.getCover_big_url(), coverImage, ImageOptions.coverOptions,CustomApplication.helper);
			coverImage.setVisibility(View.VISIBLE);
		}else if (CheckUtil.isValidString(album.getCover_url())){
			coverUrl = album.getCover_url();
			CustomApplication.getInstance().getImageLoader().displayImage(
					album.getCover_url(), coverImage, ImageOptions.coverOptions,CustomApplication.helper);
			coverImage.setVisibility(View.VISIBLE);		
		}
		if (CheckUtil.isValidString(album.getTitle()))
			titleText.setText(album.getTitle());
		link = album.getLink();
		title = album.getTitle();
		this.artistName = album.getArtist_name();
		// Both pages are rebuilt on every bind: page 0 is the song list and page 1 is the inflated
		// album_detail view with the introduction.
		pages = new ArrayList<View>();		
		songList = new SongListView(context);
		songList.setData(songs);
		pages.add(songList);
		LayoutInflater inflater = LayoutInflater.from(context); 
		View v = inflater.inflate(R.layout.album_detail, null);
		introText = (TextView) v.findViewById(R.id.album_detail_text);
		if (CheckUtil.isValidString(album.getIntroduce()))
			introText.setText(album.getIntroduce());
		pages.add(v);
		refreshPager();
		// Sizes the pager from the song list after the new adapter is attached.
		songList.adjustPagerHeight(pager);
	}
	
	/**
	 * A new adapter on each bind, so the pager shows the new pages.
	 */
	private void refreshPager(){
		pagerAdapter = new ViewListPagerAdapter(pages);
		pager.setAdapter(pagerAdapter);
	}
	
	public void selectTab(int index){
		pager.setCurrentItem(index);
	}
	
    /**
     * Share results reach this handler as Messages. arg1 0 means complete, with the result map in
     * obj; 1 means cancel, with the int result; 2 means error, with the Throwable.
     */
    private Handler handler = new AlbumShareHandler(this);
    
	@Override
	public void onCancel(Platform arg0, int result) {
		Message msg = new Message();
		msg.arg1 = 1;
		msg.obj = result;
		handler.sendMessage(msg);
	}

	@Override
	public void onComplete(Platform arg0, int result, HashMap<String, Object> arg2) {		
		Message msg = new Message();
		msg.arg1 = 0;
		msg.obj = arg2;
		handler.sendMessage(msg);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.music_album_layout);
		LogUtils.e("MusicAlbumActivity onCreate");
		// ShareSDK is initialized before initViews wires up the share button.
		ShareSDK.initSDK(this);
		this.context = this;
		this.albumId = this.getIntent().getStringExtra("id");
		initViews();
	}
	
	
	  /**
	   * Registered in onResume and unregistered in onDestroy.
	   */
	  AlbumPlayReceiver receiver;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.unregisterReceiver(receiver);
	}

	@Override
	public void onError(Platform arg0, int result, Throwable arg2) {
		Message msg = new Message();
		msg.arg1 = 2;
		msg.obj = arg2;
		handler.sendMessage(msg);
	}


	@Override
	protected void onResume() {
		super.onResume();
		LogUtils.e("MusicAlbumActivity onResume");
		// Unregisters the receiver from the previous resume, so only one is registered at a time.
		if (receiver != null) {
			this.unregisterReceiver(receiver);
		}
		receiver = new AlbumPlayReceiver(this);
		// 实例化过滤器
		IntentFilter intentFilter = new IntentFilter();
		// Ten actions, covering song navigation, play, pause, stop and completion, plus widget and
		// status updates.
		intentFilter.addAction("com.obsavio.music.SEND_NEXT_SONG");
		intentFilter.addAction("com.obsavio.music.SEND_PRE_SONG");
		intentFilter.addAction("com.obsavio.music.SEND_PLAY_SONG");
		intentFilter.addAction("com.obsavio.music.SEND_PAUSE_SONG");
		intentFilter.addAction("com.obsavio.music.COMPLETE_SONG");
		intentFilter.addAction("com.cditv.zbgzf.UPDATA_STATUS_FROM_WIDGET_START");
		intentFilter.addAction("com.cditv.zbgzf.UPDATA_STATUS_FROM_WIDGET_PAUSE");
		intentFilter.addAction("com.obsavio.music.SEND_STOP_SONG");
		intentFilter.addAction("com.cditv.zbgzf.audio_play");
		intentFilter.addAction("com.cditv.zbgzf.UPDATA_STATUS");
		// 注册广播
		this.registerReceiver(receiver, intentFilter);
	}

}
