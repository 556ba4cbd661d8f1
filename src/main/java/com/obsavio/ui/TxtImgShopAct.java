/*
 * Shows one merchant's detail page. onCreate reads the catID, conID and mLabel extras, wires the
 * views, and registers a receiver for AudioPlayService broadcasts. It then posts two signed
 * requests, one for the content and one for the related invitations; their replies go to
 * ContentCallback and YaoYueListCallback. Audio plays outside the page: the play button starts
 * AudioPlayService with an intent. Video plays in place on a MediaPlayer drawn to the SurfaceView,
 * and the playing and paused flags are shared with a progress thread and the Handler. Every tap
 * goes to onClick, and onDestroy frees the player, the receiver and the WebView.
 */
package com.obsavio.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;
import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.base.BaseActivityOld;
import com.obsavio.base.CustomApplication;
import com.obsavio.http.base.HttpManager;
import com.obsavio.model.ContentStruct;
import com.obsavio.model.YaoYueStruct;
import com.obsavio.ui.user.LoginAct;
import com.obsavio.ui.yueba.YaoyueShopListAct;
import com.obsavio.ui.yueba.YueBaFaBuTypeActivity;
import com.obsavio.utils.ShareHelper;
import com.obsavio.utils.UserHelper;
import com.obsavio.view.AutoShopDetailGallery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商家详情：相册、介绍、收藏、分享、音频（AudioPlayService）、视频和相关邀约
 */
public class TxtImgShopAct extends BaseActivityOld implements View.OnClickListener {

	/**
	 * onClick treats null as not yet loaded and ignores every control except back while it is
	 * null.
	 */
	ContentStruct content;
	/**
	 * conId is also sent as businessId, both for the related invitations and for the publish flow
	 * started from the header's right button.
	 */
	String catId, conId, label;
	/**
	 * Handed to TxtImgActivity.showHtml together with the content HTML.
	 */
	List<String> imageUrls = new ArrayList<String>();
	List<YaoYueStruct> yaoYues;
	/**
	 * Video state: onPrepared sets playing true and paused false, pausePlayback sets paused,
	 * resumePlayback clears it, and onDestroy clears playing.
	 */
	boolean pageLoaded, playing, paused;

	private AutoShopDetailGallery gallery;
	private WebView webView;
	private TextView titleText, addressText, telText;
	private View audioLayout, videoLayout;
	private ImageView videoPlayIcon;
	private SurfaceView surfaceView;
	ImageView playButton, favoriteIcon;
	SeekBar seekBar, progressBar;
	TextView totalTimeTv, currentTimeTv, seekTimeTv, relatedTitleText;
	ListView relatedListView;
	MediaPlayer mediaPlayer;

	/**
	 * Registered in onCreate for four AudioPlayService actions and unregistered in onDestroy; the
	 * two calls must stay paired.
	 */
	BroadcastReceiver statusReceiver = new ShopWidgetStatusReceiver(this);
	/**
	 * pausePlayback sends message 1 here so the paused position is drawn.
	 */
	Handler handler = new Handler(new MessageHandlerCallback(this));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.txt_img_shop);
		context = this;
		pageName = "商家详情页";
		catId = getIntent().getStringExtra("catID");
		conId = getIntent().getStringExtra("conID");
		label = getIntent().getStringExtra("mLabel");
		// initViews must run before bindHeadLeftClick, because the latter attaches listeners to
		// the views it finds.
		initViews();
		bindHeadLeftClick();
		IntentFilter filter = new IntentFilter();
		filter.addAction(AudioPlayService.ACTION_AUDIO_PLAY);
		filter.addAction(AudioPlayService.ACTION_WIDGET_START);
		filter.addAction(AudioPlayService.ACTION_WIDGET_PAUSE);
		filter.addAction(AudioPlayService.ACTION_WIDGET_STOP);
		registerReceiver(statusReceiver, filter);
		// Both requests are sent without waiting for each other, so their replies may arrive in
		// either order.
		loadContent();
		loadYaoYues();
	}

	@Override
	protected void initViews() {
		super.initViews();
		gallery = (AutoShopDetailGallery) findViewById(R.id.gallery);
		titleText = (TextView) findViewById(R.id.titTv);
		addressText = (TextView) findViewById(R.id.tv_adress);
		telText = (TextView) findViewById(R.id.tv_tel);
		webView = (WebView) findViewById(R.id.webview_desc);
		favoriteIcon = (ImageView) findViewById(R.id.img_collection);
		audioLayout = findViewById(R.id.layout_audio);
		playButton = (ImageView) findViewById(R.id.img_play_audio);
		seekBar = (SeekBar) findViewById(R.id.seekbar);
		currentTimeTv = (TextView) findViewById(R.id.tv_time_current);
		totalTimeTv = (TextView) findViewById(R.id.tv_time_total);
		videoLayout = findViewById(R.id.layout_video);
		surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
		videoPlayIcon = (ImageView) findViewById(R.id.img_play);
		progressBar = (SeekBar) findViewById(R.id.seekbar1);
		seekTimeTv = (TextView) findViewById(R.id.tv_time_current1);
		relatedTitleText = (TextView) findViewById(R.id.tv_yaoyue_bottom);
		relatedListView = (ListView) findViewById(R.id.listview_yueba);

		// JavaScript is enabled so the description page can call the bridge object added below.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		webView.setWebViewClient(new ShopWebViewClient(this));
		// The page's scripts reach ShopJsBridge under the global name jsBridge.
		webView.addJavascriptInterface(new ShopJsBridge(this, this), "jsBridge");
	}

	@Override
	protected void bindHeadLeftClick() {
		headViews.leftView.setOnClickListener(this);
		headViews.titleView.setText("商家详情");
		headViews.rightView.setText(getResources().getString(R.string.yueba_faqi));
		headViews.rightView.setVisibility(View.VISIBLE);
		headViews.rightView.setOnClickListener(this);
		favoriteIcon.setOnClickListener(this);
		findViewById(R.id.img_share).setOnClickListener(this);
		playButton.setOnClickListener(this);
		videoPlayIcon.setOnClickListener(this);
		relatedTitleText.setOnClickListener(this);
		// seekBar controls the audio; progressBar, on the next line, follows the in-page video.
		seekBar.setOnSeekBarChangeListener(new ShopAudioSeekListener(this));
		progressBar.setOnSeekBarChangeListener(new SeekBarListener(this));
		surfaceView.getHolder().addCallback(new SurfaceCallback(this));
		surfaceView.setOnTouchListener(new TouchListener(this));
	}

	void loadContent() {
		showLoading();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("catid", catId);
		map.put("id", conId);
		map.put("relation", 1);
		// The auth headers are merged last, so any key they share with catid, id or relation
		// replaces that value.
		map.putAll(AppConfig.getAuthHeaders());
		HttpManager.getInstance().getClient().post(AppConfig.getCmsUrl() + "/mob.php?m=mobile&c=index&a=show&nocleanstyle=1",
				AppConfig.toSignedJson(map), new ContentCallback(this));
	}

	/**
	 * 相关邀约
	 */
	void loadYaoYues() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("businessId", conId);
		// cid is the invitation category; 0 takes them all, as on the home page
		map.put("cid", 0);
		map.put("status", 0);
		map.put("sort", 0);
		map.put("pageNum", 5);
		map.putAll(AppConfig.getAuthHeaders());
		HttpManager.getInstance().getClient().post(AppConfig.yueUrl + "/api/activity/business",
				AppConfig.toSignedJson(map), new YaoYueListCallback(this));
	}

	void bindContent(ContentStruct c) {
		titleText.setText(c.title);
		headViews.titleView.setText(c.title);
		addressText.setText(c.getAddress());
		telText.setText(c.getTel());
		// Icon level 1 marks a favourite; onClick reads ifinfavorite to decide between removing
		// and adding.
		favoriteIcon.setImageLevel(c.ifinfavorite > 0 ? 1 : 0);
		gallery.setData(c.getApp_pictureurls(), c);
		TxtImgActivity.showHtml(webView, c.getContent(), imageUrls);
		// The audio and video panels stay hidden unless ObjTool.isNotNull accepts the matching
		// URL.
		audioLayout.setVisibility(ObjTool.isNotNull(c.audiourl) ? View.VISIBLE : View.GONE);
		videoLayout.setVisibility(ObjTool.isNotNull(c.videourl) ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		// Back is tested before the null check on content, so it still closes the page while
		// loading.
		if (v == headViews.leftView) {
			closeActivity();
		} else if (content == null) {
			return;
		} else if (v.getId() == R.id.img_collection) {
			if (!UserHelper.isLoggedIn()) {
				startActivity(new Intent(context, LoginAct.class));
			} else {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("catid", content.getCatid());
				map.put("id", content.getId());
				map.putAll(AppConfig.getAuthHeaders());
				// ifinfavorite above 0 means the item is already a favourite, so the icon removes it.
				if (content.ifinfavorite > 0) {
					// The "favorite" action removes the item and "addfavorite" adds it; each has
					// its own callback.
					HttpManager.getInstance().getClient().post(AppConfig.getCmsUrl() + "/mob.php?m=mobile&c=member&a=favorite",
							AppConfig.toSignedJson(map), new CancelFavoriteCallback(this));
				} else {
					HttpManager.getInstance().getClient().post(AppConfig.getCmsUrl() + "/mob.php?m=mobile&c=member&a=addfavorite",
							AppConfig.toSignedJson(map), new FavoriteRequestCallback(this));
				}
			}
		} else if (v.getId() == R.id.img_share) {
			ShareHelper.shareArticle(context, content.getId(), content.url, content.thumb, content.title, label);
		} else if (v.getId() == R.id.img_play_audio) {
			// Level 1 shows the pause icon while the audio plays, so a tap then pauses.
			Intent intent = new Intent(this, AudioPlayService.class);
			intent.putExtra("url", content.audiourl);
			intent.putExtra("title", content.title);
			intent.putExtra("from", 1);
			// flag is 2 when the icon is at level 1 and 1 otherwise.
			intent.putExtra("flag", playButton.getDrawable().getLevel() == 1 ? 2 : 1);
			startService(intent);
		} else if (v.getId() == R.id.img_play) {
			playVideo();
		} else if (v == relatedTitleText) {
			Bundle bundle = new Bundle();
			bundle.putString("id", conId);
			// catId "0" is sent together with this merchant's id.
			bundle.putString("catId", "0");
			TranTool.toAct(context, YaoyueShopListAct.class, bundle);
		} else if (v == headViews.rightView) {
			// Here a missing login opens a dialog, while the favourite icon opens LoginAct
			// instead.
			if (!UserHelper.isLoggedIn()) {
				CustomApplication.showLoginDialog(context);
				return;
			}
			// 发起邀约 at this merchant: these extras send the publish flow down its merchant path
			Bundle bundle = new Bundle();
			bundle.putString("businessId", conId);
			bundle.putString("businessName", content.title);
			bundle.putString("address", content.getAddress());
			TranTool.toAct(context, YueBaFaBuTypeActivity.class, bundle);
		}
	}

	void playVideo() {
		try {
			// The previous player is released first, so repeated taps never leave two players
			// holding the surface.
			if (mediaPlayer != null) {
				mediaPlayer.release();
			}
			mediaPlayer = new MediaPlayer();
			// The display and data source must be set before prepareAsync; prepareAsync returns at
			// once and onPrepared runs later.
			mediaPlayer.setDisplay(surfaceView.getHolder());
			mediaPlayer.setDataSource(content.videourl);
			mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					videoPlayIcon.setVisibility(View.GONE);
					// The maximum is the duration in milliseconds, the same unit as
					// getCurrentPosition in updateProgress.
					progressBar.setMax(mp.getDuration());
					mp.start();
					paused = false;
					playing = true;
					new Thread(new ProgressRunnable(TxtImgShopAct.this)).start();
				}
			});
			mediaPlayer.prepareAsync();
		} catch (Exception e) {
			LogUtils.e("video==" + e.getMessage());
			CustomApplication.showToast("视频无法播放");
		}
	}

	void pausePlayback() {
		// The isPlaying check makes a second pause do nothing, so paused is not set again.
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
			paused = true;
			// The progress thread only follows a playing player, so the paused position is drawn here.
			handler.sendEmptyMessage(1);
		}
	}

	void resumePlayback() {
		if (mediaPlayer != null) {
			mediaPlayer.start();
			paused = false;
		}
	}

	void updateProgress() {
		// The null check covers calls after onDestroy has cleared the player.
		if (mediaPlayer != null) {
			progressBar.setProgress(mediaPlayer.getCurrentPosition());
		}
	}

	/**
	 * Declared here so the favourite callbacks of this package can show the dialog.
	 */
	@Override
	protected void showProgressDialog(String msg) {
		super.showProgressDialog(msg);
	}

	/**
	 * 毫秒转为 分:秒，例如 75000 为 "01:15"
	 */
	String formatTime(long time) {
		// Minutes do not wrap at an hour, so 3725000 gives 62 and 5, shown as "62:05".
		return String.format("%02d:%02d", time / 60000, time / 1000 % 60);
	}

	@Override
	protected void onDestroy() {
		// playing is cleared before the player is released and the field set to null.
		playing = false;
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		unregisterReceiver(statusReceiver);
		// The WebView is destroyed before super.onDestroy.
		webView.destroy();
		super.onDestroy();
	}
}
