/*
 * Shows one song with a play bar (play/pause, previous, next, comment and seek) and a three-page
 * pager of cover, lyrics and comments, marked by dot indicators. onCreate reads the song id,
 * builds the views and then the pages, and asks SongDetailTask for the song. refreshSongInfo later
 * copies the song's cover, lyrics, comments and share fields into the pages. Playback is driven by
 * broadcasts and by starting MusicPlayService with the current entry of CustomApplication's play
 * list. Playback state comes back through a receiver registered on each resume, and ShareSDK
 * outcomes are posted as coded Messages to a Handler.
 */
package com.obsavio.ui.music;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.ocean.util.BitmapUtil;
import com.ocean.util.LogUtils;
import com.obsavio.adapter.ViewListPagerAdapter;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;
import com.obsavio.http.GetSongCommentTask;
import com.obsavio.http.PutSongCommentTask;
import com.obsavio.http.SongDetailTask;
import com.obsavio.model.ItemInfo;
import com.obsavio.model.MusicCommentStruct;
import com.obsavio.model.MusicInfoStruct;
import com.obsavio.ui.CommentSendActivity;
import com.obsavio.ui.MusicPlayService;
import com.obsavio.utils.CheckUtil;
import com.obsavio.utils.MediaUtil;
import com.obsavio.view.SongCommentView;
import com.obsavio.view.SongLyricView;
import com.obsavio.view.popup.CommentListener;
import com.obsavio.view.popup.CommentPopup;
import com.obsavio.view.popup.SharePopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class MusicSongActivity extends BaseActivity implements PlatformActionListener,
		CommentListener {
	/**
	 * Time of the last accepted click, shared by every instance because isFastClick is static.
	 */
	private static long lastClickTime;

	Drawable iconOn, iconOff;

	String songId;
	/**
	 * Null until the song detail is assigned; refreshSongInfo does nothing while it is null.
	 */
	MusicInfoStruct songInfo;

	ImageView playButton;// 播放
	TextView startTimeView;
	TextView endTimeView;
	SeekBar seekBar;
	/**
	 * True while the user drags the seek bar; SongSeekBarListener sets and clears it.
	 */
	boolean isSeeking = false;
	String artistName = "";
	private ImageView commentButton;
	CommentPopup commentPopup;
	/**
	 * Set to this in onCreate before initViews and initPages, which load drawables and inflate
	 * layouts through it.
	 */
	Context context;

	private String currentTitle;

	private ItemInfo songDetail;
	private ImageView songImage;
	private ViewPager viewPager;
	ViewListPagerAdapter pagerAdapter = null;
	private List<View> pageViews = null;
	private SharePopup songPanelView;

	/**
	 * Registered in onResume and released at the next onResume or in onDestroy, so it stays
	 * registered while the activity is paused.
	 */
	MusicSongPlaybackReceiver playStateReceiver;
	/**
	 * coverUrl, songTitle and songLink, like artistName, are empty strings until refreshSongInfo
	 * fills them; SongShareClickListener reads them at click time.
	 */
	String coverUrl = "";
	String songTitle = "";
	String songLink = "";
	Intent playIntent;

	private String shareText = "";

	LinearLayout statusLayout;

	List<MusicCommentStruct> comments = new ArrayList<MusicCommentStruct>();// 评论

	/* 分享回调处理 */
	private Handler shareHandler = new MusicSongShareHandler(this);

	/**
	 * Formats a duration as a clock string. 60 or more whole minutes switches to "HH:mm:ss":
	 * 3,540,000 ms (59 min) still uses "mm:ss", 3,600,000 ms (60 min) does not.
	 */
	String formatTime(long millis) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(millis);
		SimpleDateFormat dateFormat;
		if (millis / 60000L >= 60L) {
			// HH is the hour of the day, so a length of 24 hours or more starts again from 00.
			dateFormat = new SimpleDateFormat("HH:mm:ss");
		} else {
			dateFormat = new SimpleDateFormat("mm:ss");
		}
		// UTC makes the millis read as time elapsed from zero rather than a local clock: 125,000
		// ms gives "02:05" and 3,725,000 ms gives "01:02:05".
		dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		return dateFormat.format(calendar.getTime());
	}

	/**
	 * Sends the song's URL, its title (as both title and content), the caller's flag,
	 * MediaUtil.CURRENT_STATE as position and isLiving 0; onClick passes flag 1 when nothing is
	 * playing.
	 */
	void startPlayService(MusicInfoStruct song, int flag) {
		Intent intent = new Intent(this, MusicPlayService.class);
		intent.putExtra("url", song.getMusic_url());
		intent.putExtra("position", MediaUtil.CURRENT_STATE);
		intent.putExtra("flag", flag);
		intent.putExtra("isLiving", 0);
		intent.putExtra("title", song.getTitle());
		intent.putExtra("content", song.getTitle());
		startService(intent);
	}

	void updatePlayButton(boolean playing) {
		if (playing) {
			this.playButton.setImageResource(R.drawable.selector_music_pause);

			return;
		}
		this.playButton.setImageResource(R.drawable.selector_music_play);

	}

	// 500 毫秒内的重复点击视为快速点击
	public static synchronized boolean isFastClick() {
		long now = System.currentTimeMillis();
		// A rejected click does not move lastClickTime, so the 500 ms window counts from the last
		// accepted click: clicks at 0, 300 and 600 ms give accept, reject, accept.
		if (now - lastClickTime < 500) {
			return true;
		}
		lastClickTime = now;
		return false;
	}

	/**
	 * Must run before initPages, which uses the statusLayout, viewPager and dot drawables set up
	 * here; the activity itself handles the four play-bar clicks.
	 */
	private void initViews() {
		initTitleBar();
		titleRight.setVisibility(View.GONE);
		titleRightSecond.setVisibility(View.VISIBLE);
		titleRightSecond.setOnClickListener(new SongShareClickListener(this)); // 分享
		playButton = (ImageView) findViewById(R.id.play_button);
		this.backwardButton = (ImageView) findViewById(R.id.play_backward);
		this.forwardButton = (ImageView) findViewById(R.id.play_forward);
		this.commentButton = (ImageView) findViewById(R.id.play_comment);
		seekBar = (SeekBar) findViewById(R.id.seek);
		seekBar.setOnSeekBarChangeListener(new SongSeekBarListener(this));
		startTimeView = (TextView) findViewById(R.id.start_time);
		endTimeView = (TextView) findViewById(R.id.end_time);
		playButton.setOnClickListener(this);
		backwardButton.setOnClickListener(this);
		forwardButton.setOnClickListener(this);
		commentButton.setOnClickListener(this);
		viewPager = (ViewPager) findViewById(R.id.vpViewPager);
		viewPager.setOnPageChangeListener(new MusicSongPageIndicatorListener(
				this));
		this.statusLayout = ((LinearLayout) findViewById(R.id.linearLayout_status));
		if (iconOn == null) {
			iconOn = BitmapUtil.getDrawable(context, R.drawable.icon_ima_on);
		}

		if (iconOff == null) {
			iconOff = BitmapUtil.getDrawable(context, R.drawable.icon_ima_off);
		}

	}

	private ImageView backwardButton;
	private ImageView forwardButton;
	boolean isLoading = false;
	boolean isFromMain = false;

	/**
	 * Needs the pager from initPages, because pages 1 and 2 are cast by position to SongLyricView
	 * and SongCommentView. A valid cover URL is stored and loaded into the cover page and into the
	 * images returned by both views' initAnimations. Lyrics, comments, title, artist and link are
	 * set whether or not the cover URL is valid.
	 */
	final void refreshSongInfo() {
		if (songInfo != null) {
			if (CheckUtil.isValidString(songInfo.getCover_url())) {
				coverUrl = songInfo.getCover_url();
				CustomApplication
						.getInstance()
						.getImageLoader()
						.displayImage(songInfo.getCover_url(), songImage,
								ImageOptions.defaultOptions,
								CustomApplication.helper);
				CustomApplication
						.getInstance()
						.getImageLoader()
						.displayImage(
								songInfo.getCover_url(),
								((SongLyricView) this.pagerAdapter
										.getPageView(1)).initAnimations(),
								ImageOptions.defaultOptions,
								CustomApplication.helper);
				CustomApplication
						.getInstance()
						.getImageLoader()
						.displayImage(
								songInfo.getCover_url(),
								((SongCommentView) this.pagerAdapter
										.getPageView(2)).initAnimations(),
								ImageOptions.defaultOptions,
								CustomApplication.helper);
			}
			((SongLyricView) this.pagerAdapter.getPageView(1))
					.setData(songInfo.getLrc());
			((SongCommentView) this.pagerAdapter.getPageView(2))
					.setComments(comments);
			this.songTitle = songInfo.getTitle();
			this.artistName = songInfo.getArtist_name();
			this.songLink = songInfo.getLink();

			updateTitleText();
		}

	}

	/**
	 * The reply goes to MusicSongPlayCallback.
	 */
	final void loadSongDetail() {
		new SongDetailTask(new MusicSongPlayCallback(this)).execute(songId);
	}

	/**
	 * The add order fixes the page indices (0 cover, 1 lyrics, 2 comments), and refreshSongInfo's
	 * casts depend on indices 1 and 2.
	 */
	private void initPages() {
		pageViews = new ArrayList<View>();
		View imagePage = LayoutInflater.from(context).inflate(
				R.layout.song_image_layout, null);
		songImage = (ImageView) imagePage.findViewById(R.id.song_img);
		pageViews.add(imagePage);
		SongLyricView songLyricView = new SongLyricView(context);
		pageViews.add(songLyricView);
		SongCommentView songCommentView = new SongCommentView(context,
				new MusicSongCommentCallback(this));
		pageViews.add(songCommentView);
		initStatusIndicators();
		updatePagerAdapter();
	}

	/**
	 * A successful share is posted with arg1 0 and the result map; onCancel sends 1 and onError
	 * sends 2. These are the codes AlbumShareHandler handles. The Handler is built when the
	 * activity is created, so the messages are handled on the main thread.
	 */
	@Override
	public void onComplete(Platform platform,
			int action,
			HashMap<String, Object> result) {

		Message msg = new Message();
		msg.arg1 = 0;
		msg.obj = result;
		this.shareHandler.sendMessage(msg);
	}

	/**
	 * Creates and attaches the adapter on the first call; later calls only notify the existing
	 * adapter.
	 */
	private void updatePagerAdapter() {
		if (pagerAdapter == null) {
			pagerAdapter = new ViewListPagerAdapter(this.pageViews);
			viewPager.setAdapter(pagerAdapter);
		} else {
			pagerAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Adds three 15-by-15 pixel dots with 10-pixel left and top margins, with only the first lit.
	 * The child-count check keeps a second call from adding more dots.
	 */
	private void initStatusIndicators() {
		if (statusLayout.getChildCount() == 0) {
			int n = 0;
			int ix = 3;

			while (n < ix) {
				ImageView lImageView = new ImageView(context);
				LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
						15, 15);
				lParams.leftMargin = 10;
				lParams.topMargin = 10;

				if (n == 0) {
					lImageView.setImageDrawable(iconOn);
				} else {
					lImageView.setImageDrawable(iconOff);
				}

				statusLayout.addView(lImageView, lParams);
				n++;
			}
		}
	}

	/**
	 * Requires songInfo to be non-null; uses the same "title--artist" form as onResume.
	 */
	final void updateTitleText() {
		titleText.setText(this.songInfo.getTitle() + "--"
				+ this.songInfo.getArtist_name());

	}

	@Override
	public void onCancel(Platform platform,
			int action) {
		Message msg = new Message();
		msg.arg1 = 1;
		msg.obj = Integer.valueOf(action);
		shareHandler.sendMessage(msg);
	}

	/**
	 * While CustomApplication reports playing, play broadcasts a pause. Otherwise it starts the
	 * service with the play-list entry at the play index, which must exist, and broadcasts a play.
	 * Play, previous and next share the isFastClick throttle; the comment button is not throttled.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.play_button:
			if (!isFastClick()) {
				if (CustomApplication.getPlayStatus()) {
					Intent intent = new Intent();
					intent.setAction("com.obsavio.music.PAUSE_SONG");
					this.sendBroadcast(intent);
				} else {
					MusicInfoStruct song = CustomApplication
							.getPlayList().get(CustomApplication.getPlayIndex());
					startPlayService(song, 1);
					Intent intent = new Intent();
					intent.setAction("com.obsavio.music.PLAY_SONG");
					this.sendBroadcast(intent);
				}
			}

			break;
		case R.id.play_backward:
			if (!isFastClick()) {
				Intent intent = new Intent();
				intent.setAction("com.obsavio.music.PRE_SONG");
				sendBroadcast(intent);
			}
			break;
		case R.id.play_forward:
			if (!isFastClick()) {
				Intent intent = new Intent();
				intent.setAction("com.obsavio.music.NEXT_SONG");
				sendBroadcast(intent);
			}
			break;
		case R.id.play_comment:
			Intent intent = new Intent(MusicSongActivity.this,
					CommentSendActivity.class);
			startActivityForResult(intent, 0);
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.music_song_layout);
		ShareSDK.initSDK(this);
		LogUtils.e("MusicSongActivity init");
		context = this;
		isFromMain = getIntent().getBooleanExtra("isFromMain", false);
		this.songId = getIntent().getStringExtra("id");
		LogUtils.e("id: " + songId + ",playindex: "
				+ CustomApplication.getPlayIndex() + ",play count: "
				+ CustomApplication.getPlayListCount());
		initViews();
		initPages();
		loadSongDetail();
	}

	/**
	 * Releases the receiver most recently registered in onResume.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(playStateReceiver);
	}

	@Override
	public void onError(Platform platform,
			int action, Throwable error) {

		Message msg = new Message();
		msg.arg1 = 2;
		msg.obj = error;
		this.shareHandler.sendMessage(msg);
	}

	@Override
	protected void onResume() {
		super.onResume();
		LogUtils.e("MusicSongActivity onResume");
		// 重新注册前先注销上一次的接收器
		if (this.playStateReceiver != null) {
			unregisterReceiver(this.playStateReceiver);
		}
		// A new receiver is registered on each resume for the eight actions below. Without the
		// unregister above, each resume would add another live receiver, and every broadcast would
		// be handled once per receiver.
		this.playStateReceiver = new MusicSongPlaybackReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.cditv.zbgzf.UPDATA_STATUS_FROM_WIDGET_START");
		filter.addAction("com.obsavio.music.SEND_PLAY_SONG");
		filter.addAction("com.obsavio.music.SEND_PAUSE_SONG");
		filter.addAction("com.obsavio.music.SEND_STOP_SONG");
		filter.addAction("com.cditv.zbgzf.audio_play");
		filter.addAction("com.obsavio.music.COMPLETE_SONG");
		filter.addAction("com.obsavio.music.SEND_PRE_SONG");
		filter.addAction("com.obsavio.music.SEND_NEXT_SONG");
		registerReceiver(this.playStateReceiver, filter);
		// The title follows the play-list entry at the current play index, so it is set even
		// before the song detail arrives.
		if (CheckUtil.isNotEmptyList(CustomApplication.getPlayList())) {
			MusicInfoStruct song = CustomApplication
					.getPlayList().get(CustomApplication.getPlayIndex());
			currentTitle = song.getTitle() + "--" + song.getArtist_name();
			titleText.setText(currentTitle);
		}
		// Only the playing case is applied here; when nothing is playing, the button keeps its
		// current icon.
		if (CustomApplication.getPlayStatus()) {
			updatePlayButton(true);
		}

	}

	/**
	 * Needs songInfo to be loaded for its id. The popup asks for the soft keyboard, resizes for it
	 * and sits at the bottom centre of main_layout.
	 */
	private void showCommentPopup() {
		commentPopup = new CommentPopup(this, songInfo.getId(), this);
		commentPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		commentPopup
				.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		commentPopup.showAtLocation((View) findViewById(R.id.main_layout),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

	}

	/**
	 * Expects commentPopup to have been shown; after closing it, the song's comments are fetched
	 * again.
	 */
	@Override
	public void onCommentSent() {
		LogUtils.e("评论成功");

		commentPopup.dismiss();
		new GetSongCommentTask(new MusicSongCommentListCallback(this))
				.execute(songInfo.getId());
	}

	/**
	 * Switches on resultCode, not requestCode, so any RESULT_OK result posts its "content" extra
	 * as a comment on songId. The comment screen, started with request code 0, is the only request
	 * made here.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
		case RESULT_OK:
			String content = data.getStringExtra("content");
			new PutSongCommentTask(new MusicSongCommentPostCallback(this))
					.execute(songId, content);

			break;

		default:
			break;
		}
	}

}
