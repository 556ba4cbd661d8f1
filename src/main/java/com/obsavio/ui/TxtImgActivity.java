/*
 * Shows one article loaded from the CMS show endpoint. The HTML body goes in a WebView with the
 * title and time above it. When the reply carries them, the screen also shows audio, video,
 * support and oppose buttons, a vote entry, a picture set, related items and recent comments.
 * onCreate reads catID, conID and mLabel, wires the views, registers statusReceiver for
 * AudioPlayService broadcasts, and calls loadContent. handleResult takes the loaded ContentStruct,
 * stores it in content and calls showContent. Audio plays through AudioPlayService and video
 * through a MediaPlayer drawn on surfaceView. onDestroy releases the player, unregisters the
 * receiver and destroys the WebView.
 */
package com.obsavio.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.obsavio.adapter.ContentListAdapter;
import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.base.BaseActivityOld;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;
import com.obsavio.http.FavAddTask;
import com.obsavio.http.FavDelTask;
import com.obsavio.http.base.HttpManager;
import com.obsavio.model.CommentStruct;
import com.obsavio.model.ContentStruct;
import com.obsavio.utils.CheckUtil;
import com.obsavio.utils.UserHelper;
import com.obsavio.view.popup.CommentModel;
import com.obsavio.view.popup.CommentPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 图文详情：正文、收藏、支持/反对、评论、分享、组图、相关内容、音频（AudioPlayService）和视频
 */
public class TxtImgActivity extends BaseActivityOld {

	/**
	 * Stays null until handleResult receives a ContentStruct. vote, showCommentPopup,
	 * refreshContent, playAudio and playVideo read it without a check, so they must run only after
	 * it is set.
	 */
	ContentStruct content;
	String label, conId, catId;
	/**
	 * The image addresses of the article, in page order; JsBridge opens the gallery at the tapped one.
	 */
	List<String> imageUrls = new ArrayList<String>();
	/**
	 * playing turns true once the video player is prepared and false before the player is
	 * released. barVisible follows showBars and hideBars.
	 */
	boolean pageLoaded, playing, barVisible = true;

	private WebView webView;
	private TextView titleText, timeText, commentCountText;
	private LinearLayout commentLayout;
	private ListView relatedListView;
	private View audioLayout, videoLayout, videoBar, voteLayout, tujiLayout, relatedLayout;
	private ImageView videoImage, videoPlayIcon;
	private SurfaceView surfaceView;
	ImageView playIcon, favIcon;
	SeekBar audioSeekBar, progressBar;
	TextView durationText, currentTimeText, progressText;
	TextView supportBtn, notSupportBtn;
	MediaPlayer player;

	private CommentModel commentPopup;
	private CommentPopupWindow votePopup;
	/**
	 * Shared by the header's left button and the action views bound in bindHeadLeftClick.
	 */
	View.OnClickListener clickListener = new TxtImgClickListener(this);
	/**
	 * Registered in onCreate and unregistered in onDestroy. The two calls must stay paired,
	 * because unregistering a receiver that is not registered throws.
	 */
	BroadcastReceiver statusReceiver = new WidgetStatusReceiver(this);
	Handler handler = new Handler(new TxtImgMessageCallback(this));

	/**
	 * The video and audio play icons share this listener. The view id selects video, and any other
	 * view plays audio.
	 */
	View.OnClickListener playClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.img_play) {
				playVideo();
			} else {
				playAudio();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_txt_img);
		context = this;
		pageName = "图文详情页";
		catId = getIntent().getStringExtra("catID");
		conId = getIntent().getStringExtra("conID");
		label = getIntent().getStringExtra("mLabel");
		initViews();
		bindHeadLeftClick();
		// statusReceiver gets the service's play broadcast plus the widget start, pause and stop
		// actions.
		IntentFilter filter = new IntentFilter();
		filter.addAction(AudioPlayService.ACTION_AUDIO_PLAY);
		filter.addAction(AudioPlayService.ACTION_WIDGET_START);
		filter.addAction(AudioPlayService.ACTION_WIDGET_PAUSE);
		filter.addAction(AudioPlayService.ACTION_WIDGET_STOP);
		registerReceiver(statusReceiver, filter);
		// Runs last, after the views and listeners exist, because the reply fills those views.
		loadContent();
	}

	@Override
	protected void initViews() {
		super.initViews();
		webView = (WebView) findViewById(R.id.webview);
		titleText = (TextView) findViewById(R.id.titTv);
		timeText = (TextView) findViewById(R.id.tv_time);
		favIcon = (ImageView) findViewById(R.id.img_collection);
		audioLayout = findViewById(R.id.layout_audio);
		playIcon = (ImageView) findViewById(R.id.img_play_audio);
		audioSeekBar = (SeekBar) findViewById(R.id.seekbar);
		currentTimeText = (TextView) findViewById(R.id.tv_time_current);
		durationText = (TextView) findViewById(R.id.tv_time_total);
		videoLayout = findViewById(R.id.layout_video);
		surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
		videoImage = (ImageView) findViewById(R.id.img_video_default);
		videoPlayIcon = (ImageView) findViewById(R.id.img_play);
		videoBar = findViewById(R.id.video_controller_bar);
		progressBar = (SeekBar) findViewById(R.id.seekbar1);
		progressText = (TextView) findViewById(R.id.tv_time_current1);
		supportBtn = (TextView) findViewById(R.id.support_tv);
		notSupportBtn = (TextView) findViewById(R.id.not_support_tv);
		voteLayout = findViewById(R.id.linearLayout_vote);
		tujiLayout = findViewById(R.id.layout_tuji);
		commentCountText = (TextView) findViewById(R.id.tv_pinglun_count);
		commentLayout = (LinearLayout) findViewById(R.id.linearLayout_comment);
		relatedLayout = findViewById(R.id.linearLayout_relation);
		relatedListView = (ListView) findViewById(R.id.relation_list);

		// JavaScript must be enabled both for the tap handlers that showHtml injects and for the
		// jsBridge interface.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		webView.setWebViewClient(new ImageWebViewClient(this));
		// The name jsBridge must match window.jsBridge in the script that showHtml appends.
		webView.addJavascriptInterface(new JsBridge(this, this), "jsBridge");
	}

	@Override
	protected void bindHeadLeftClick() {
		// Binds the header's left button plus the action, playback, seek and touch listeners. The
		// title set here stays until showContent replaces it with the article title.
		headViews.leftView.setOnClickListener(clickListener);
		headViews.titleView.setText("详情");
		findViewById(R.id.v_b_clicktext).setOnClickListener(clickListener);
		favIcon.setOnClickListener(clickListener);
		findViewById(R.id.img_share).setOnClickListener(clickListener);
		supportBtn.setOnClickListener(clickListener);
		notSupportBtn.setOnClickListener(clickListener);
		voteLayout.setOnClickListener(clickListener);
		tujiLayout.setOnClickListener(clickListener);
		findViewById(R.id.get_more).setOnClickListener(clickListener);
		// The play icons go to playClickListener rather than clickListener, which tells them apart
		// by view id.
		playIcon.setOnClickListener(playClickListener);
		videoPlayIcon.setOnClickListener(playClickListener);
		audioSeekBar.setOnSeekBarChangeListener(new AudioSeekListener(this));
		progressBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
		surfaceView.getHolder().addCallback(new TxtImgSurfaceCallback(this));
		surfaceView.setOnTouchListener(new TxtImgTouchListener(this));
	}

	/**
	 * 加载详情
	 */
	void loadContent() {
		showLoading();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("catid", catId);
		map.put("id", conId);
		map.put("client", "app");
		map.put("relation", 1);
		map.put("comment_recent", 1);
		// The auth entries are merged into the same map before signing, so they travel inside the
		// signed JSON.
		map.putAll(AppConfig.getAuthHeaders());
		HttpManager.getInstance().getClient().post(AppConfig.getCmsUrl() + "/mob.php?m=mobile&c=index&a=show&nocleanstyle=1",
				AppConfig.toSignedJson(map), new TxtImgDetailCallback(this));
	}

	/**
	 * 显示详情
	 */
	void showContent(ContentStruct c) {
		titleText.setText(c.title);
		timeText.setText(c.getInputtime());
		headViews.titleView.setText(c.title);
		// An ifinfavorite above 0 shows icon level 1. A value of 0 or less shows level 0.
		favIcon.setImageLevel(c.ifinfavorite > 0 ? 1 : 0);
		// Also refills imageUrls, which the gallery uses when an image is tapped.
		showHtml(webView, c.getContent(), imageUrls);
		audioLayout.setVisibility(ObjTool.isNotNull(c.audiourl) ? View.VISIBLE : View.GONE);
		// Only the preview image loads here. The player is built later, when the icon is tapped
		// and playVideo runs.
		if (ObjTool.isNotNull(c.videourl)) {
			videoLayout.setVisibility(View.VISIBLE);
			CustomApplication.getInstance().getImageLoader().displayImage(c.thumb, videoImage, ImageOptions.detailOptions,
					new TxtImgImageLoadingListener(this));
		}
		// Topics can be supported or opposed.
		supportBtn.setVisibility("1".equals(c.isTopic) ? View.VISIBLE : View.GONE);
		// Copies supportBtn's visibility so the two buttons show or hide as a pair.
		notSupportBtn.setVisibility(supportBtn.getVisibility());
		// The rates are shown as sent. vote adds a % sign when it passes them on.
		supportBtn.setText("支持 " + c.zheng_per);
		notSupportBtn.setText("反对 " + c.fan_per);
		voteLayout.setVisibility(ObjTool.isNotNull(c.getVote_info()) ? View.VISIBLE : View.GONE);
		tujiLayout.setVisibility(CheckUtil.isNotEmptyList(c.getPictureurls()) ? View.VISIBLE : View.GONE);
		if (CheckUtil.isNotEmptyList(c.getRelation_lists())) {
			relatedLayout.setVisibility(View.VISIBLE);
			ContentListAdapter adapter = new ContentListAdapter(context);
			adapter.addContents(c.getRelation_lists());
			relatedListView.setAdapter(adapter);
			// The listener gets the same list the adapter shows, so a tapped position maps to the
			// right item.
			relatedListView.setOnItemClickListener(new TxtImgRelatedItemClickListener(this, c.getRelation_lists()));
		}
		// The recent comments are drawn after the page content, through what 1.
		handler.sendEmptyMessage(1);
	}

	/**
	 * 页面填充数据：msg.obj 是详情内容
	 */
	void handleResult(Message msg) {
		// Any other obj, null included, is ignored and leaves the page as it was.
		if (msg.obj instanceof ContentStruct) {
			content = (ContentStruct) msg.obj;
			showContent(content);
		}
	}

	/**
	 * 刷新评论
	 */
	void refreshContent() {
		// Clears the old rows first, so repeated refreshes do not stack them.
		commentLayout.removeAllViews();
		List<CommentStruct> comments = content.getCommentList();
		// A null list shows "评论(0)" and adds no rows.
		commentCountText.setText("评论(" + (comments == null ? 0 : comments.size()) + ")");
		if (comments != null) {
			for (CommentStruct comment : comments) {
				TextView row = new TextView(context);
				row.setPadding(0, 8, 0, 8);
				// Each row shows the commenter's name and the content of the last entry in
				// commentLists. Every comment must therefore carry at least one entry.
				row.setText(comment.getUsername() + "：" + comment.commentLists.get(comment.commentLists.size() - 1).getContent());
				commentLayout.addView(row);
			}
		}
	}

	/**
	 * Needs content, whose title goes to the popup. The popup is anchored at the bottom centre of
	 * R.id.main.
	 */
	void showCommentPopup() {
		commentPopup = new CommentModel((Activity) context, catId, conId, content.title, pageName, null,
				new TxtImgCommentListener(this));
		// With INPUT_METHOD_NEEDED and ADJUST_RESIZE, the keyboard can open and the window resizes
		// instead of hiding the input.
		commentPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		commentPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		commentPopup.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	/**
	 * 支持或反对：打开带支持率的评论框
	 */
	void vote(boolean support) {
		// support is passed to the popup together with both rates as text; for example, a
		// zheng_per of 60 becomes "60%".
		votePopup = new CommentPopupWindow((Activity) context, catId, conId, content.title, pageName,
				content.zheng_per + "%", content.fan_per + "%", support, new ToggleListener(this), null,
				new TxtImgEmptyCommentListener(this));
		votePopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		votePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		votePopup.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	void addFavorite(String conId, String catId) {
		showLoading();
		// Adding a favourite passes catId, conId and the token. Removing one passes the token and
		// conId, in a different order and without catId.
		new FavAddTask(new FavoriteCallback(this), this).execute(catId, conId, UserHelper.getOpAuthToken());
	}

	void cancelFavorite(String conId, String catId) {
		showLoading();
		new FavDelTask(new TxtImgFavoriteCallback(this), this).execute(UserHelper.getOpAuthToken(), conId);
	}

	/**
	 * Closes the dialog that loadContent, addFavorite and cancelFavorite open with showLoading.
	 */
	void finishRequest() {
		dismissLoading();
	}

	/**
	 * 播放或暂停音频；图标 level 1 表示正在播放
	 */
	void playAudio() {
		Intent intent = new Intent(this, AudioPlayService.class);
		intent.putExtra("url", content.audiourl);
		intent.putExtra("title", content.title);
		intent.putExtra("from", 1);
		// flag 2 is sent while the icon shows level 1 (playing) and flag 1 otherwise, so the same
		// tap toggles between the two.
		intent.putExtra("flag", playIcon.getDrawable().getLevel() == 1 ? 2 : 1);
		startService(intent);
	}

	void playVideo() {
		try {
			// Any earlier player is released first, so each tap starts a fresh MediaPlayer.
			// playing is cleared before the release.
			if (player != null) {
				playing = false;
				player.release();
				player = null;
			}
			player = new MediaPlayer();
			player.setDisplay(surfaceView.getHolder());
			player.setDataSource(content.videourl);
			player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					videoImage.setVisibility(View.GONE);
					videoPlayIcon.setVisibility(View.GONE);
					// getDuration is in milliseconds, so the bar's range matches the player's
					// positions.
					progressBar.setMax(mp.getDuration());
					mp.start();
					playing = true;
					// The progress updates run on their own thread, started only once playback has
					// begun.
					new Thread(new TxtImgProgressRunnable(TxtImgActivity.this)).start();
				}
			});
			// prepareAsync returns at once and onPrepared does the start, so preparing a stream
			// does not block the UI thread.
			player.prepareAsync();
		} catch (Exception e) {
			// setDisplay, setDataSource and prepareAsync can throw. Any failure is logged and
			// shown as a toast, and the screen stays open.
			LogUtils.e("video==" + e.getMessage());
			CustomApplication.showToast("视频无法播放");
		}
	}

	void showBars() {
		videoBar.setVisibility(View.VISIBLE);
		barVisible = true;
	}

	void hideBars() {
		videoBar.setVisibility(View.GONE);
		barVisible = false;
	}

	/**
	 * Shows a content's HTML with its pictures fitted to the width, a tap on one going to
	 * jsBridge.showImage, and collects the pictures' URLs. The shop detail shows its content so too.
	 */
	static void showHtml(WebView webView, String content, List<String> imageUrls) {
		imageUrls.clear();
		String html = content == null ? "" : content;
		// Captures each img tag's src in page order, quoted with either kind of quote mark; for
		// example, <img class="a" src='x.jpg'> adds x.jpg. An unquoted src is not collected.
		Matcher m = Pattern.compile("<img[^>]+src=[\"']([^\"']+)[\"']").matcher(html);
		while (m.find()) {
			imageUrls.add(m.group(1));
		}
		// With a null base URL, relative addresses in the body are not resolved against the site.
		// The viewport tag and img style fit pictures to the screen width. The script sits at the
		// end of the body, so every img exists when the tap handlers are attached.
		webView.loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\" />"
				+ "<style>img{width:100%;height:auto;}</style></head><body>" + html
				+ "<script>var objs=document.getElementsByTagName('img');for(var i=0;i<objs.length;i++){"
				+ "objs[i].onclick=function(){window.jsBridge.showImage(this.src);}}</script></body></html>",
				"text/html", "utf-8", null);
	}

	/**
	 * 毫秒转为 分:秒，例如 75000 为 "01:15"
	 */
	String formatTime(long time) {
		// Minutes do not wrap at an hour; for example, 3725000 gives "62:05".
		return String.format("%02d:%02d", time / 60000, time / 1000 % 60);
	}

	@Override
	protected void onDestroy() {
		// playing is cleared before the release, as in playVideo.
		playing = false;
		if (player != null) {
			player.release();
			player = null;
		}
		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(statusReceiver);
		// The WebView must not be used after destroy.
		webView.destroy();
		super.onDestroy();
	}
}
