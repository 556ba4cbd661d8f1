/*
 * Plays one on-demand video, with a tabbed detail area below it. onCreate fixes the orientation,
 * sets window flags and a wake lock, then either shows a non-WiFi confirm dialog or runs
 * initViews, bindHeadLeftClick and loadDetail in that order. The first finds the views, the second
 * reads the ids from the intent and wires the listeners, and the third requests the content
 * details. The callbacks, listeners and handler are all built with this activity and reach back
 * into its fields. content, episodeIndex, bookMarkMillis and startTime are therefore state shared
 * between them. closeActivity runs addBookMark and sendPlayLog before the base close.
 */
package com.obsavio.ui.video;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.alibaba.fastjson.JSONObject;
import com.cdtv.protollib.model.ContentView;
import com.cdtv.protollib.model.VideoPlay;
import com.cdtv.protollib.util.LogUtils;
import com.cdtv.protollib.util.MATool;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;
import com.ocean.util.StringTool;
import com.obsavio.adapter.ContentListAdapter;
import com.obsavio.adapter.SerialAdapter;
import com.obsavio.app.R;
import com.obsavio.base.AppConstants;
import com.obsavio.base.BaseActivityOld;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.BookMarkAddTask;
import com.obsavio.http.ConDetTask;
import com.obsavio.http.FavAddTask;
import com.obsavio.http.FavDelTask;
import com.obsavio.http.PlayUrlDBTask;
import com.obsavio.http.SearchTask;
import com.obsavio.model.ContentStruct;
import com.obsavio.ui.user.LoginAct;
import com.obsavio.utils.MediaUtil;
import com.obsavio.utils.ServerTimePrefs;
import com.obsavio.utils.UserHelper;
import com.obsavio.utils.WatchHistoryPrefs;
import com.obsavio.view.LoadingView;
import com.obsavio.view.XCommentPListView;
import com.obsavio.view.dialog.ExitDialog;
import com.obsavio.view.popup.CommentModel;

import io.vov.vitamio.widget.VideoView;

import java.util.List;

// On-demand video player page
public class VideoDBActivity extends BaseActivityOld {

    /**
     * These are message codes for handler. showControls sends the first at once and queues the
     * second 3000 ms later.
     */
    private static final int MSG_HIDE_CONTROLS = 0x3DE;
    private static final int MSG_SHOW_CONTROLS = 0x3DF;

    DbControlViews landscapeBottom;
    DbPortraitViews leftPane;
    RadioGroup tabGroup;
    View detailView;
    TextView titleView;
    TextView sourceTextView;
    TextView descriptionView;
    TextView updateTimeView;
    ImageView favoriteButton;
    ImageView shareButton;
    ImageView qpButton;
    View relatedView;
    ListView relatedListView;
    List<ContentStruct> relatedList;
    ContentListAdapter relatedAdapter;
    View seriesView;
    GridView seriesGrid;
    SerialAdapter seriesAdapter;
    XCommentPListView commentListView;
    CommentModel commentHelper;
    VideoView videoView;
    RadioButton detailRadio;
    RadioButton introRadio;
    boolean paused;
    private View commentContainer;
    ExitDialog wifiDialog;
    int activityType;
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;
    private TextView sourceView;
    private ContentResolver contentResolver;
    LoadingView loadingView;
    ImageView closeButton;

    RelativeLayout playerContainer;

    AudioManager audioManager;
    int currentVolume;
    LinearLayout bottomContainer;
    FrameLayout contentContainer;

    ContentStruct content;
    String catId;
    String contentId;
    String contentTitle;
    boolean isTopic;

    DbLandscapeViews portraitBottom;
    DbTitleViews landscapeTop;
    String extraText = "";
    /**
     * Resume position in milliseconds. It comes from the bookMarkTime extra (seconds times 1000)
     * and from the player position in onPause. playEpisode and initPayStatus reset it to 0.
     */
    long bookMarkMillis = 0;

    /**
     * Layout that exitFullscreenFlags gives back to the player container. Once it is non-null,
     * onResume requests portrait.
     */
    RelativeLayout.LayoutParams portraitParams = null;
    /**
     * Full-screen layout that enterFullscreenFlags gives the player container.
     */
    RelativeLayout.LayoutParams landscapeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
	float aspectRatio = 0.75f;
    boolean controlsVisible = false;
    int maxVolume = 0;

    String[] tabKeys = {"zx", "xg", "pl"};

    String currentTab = tabKeys[0];
    /**
     * Index into content.serialList of the episode that is playing or being requested.
     */
    int episodeIndex = 0;
    String pendingText = "";

    /**
     * sendPlayLog sends nothing while this is empty, and initPayStatus empties it again.
     */
    String startTime = "";
    private String endTime = "";
    String videoLength = "0s";
    String loadingLength = "0s";

    public Handler handler = new VideoDBHandler(this);

    View.OnClickListener clickListener = new DbClickListener(this);

    LogPrinter favDelCallback = new CancelFavCallback(this);

    private SeekBar.OnSeekBarChangeListener volumeSeekListener = new DbVolumeSeekListener(this);
    private SeekBar.OnSeekBarChangeListener progressSeekListener = new DbProgressSeekListener(this);

    LogPrinter detailCallback = new DbDetailCallback(this);
    LogPrinter relatedCallback = new DbRelatedCallback(this);
    LogPrinter favAddCallback = new DbFavoriteCallback(this);
    LogPrinter bookMarkCallback = new DbEmptyCallback(this);
    LogPrinter playUrlCallback = new DbUrlCallback(this);

    /**
     * Sends the position in whole seconds; for example, 95,400 ms is sent as "95". Nothing is sent
     * without a logged-in user and loaded content.
     */
    final void addBookMark() {
        if (UserHelper.isLoggedIn() && ObjTool.isNotNull(content)) {
            new BookMarkAddTask(bookMarkCallback).execute(catId, contentId, UserHelper.getOpAuthToken(), String.valueOf(videoView.getCurrentPosition() / 1000));
        }
    }

    /**
     * A guest is sent to the login page instead. For a logged-in user, content must already be
     * loaded, since its ids are read directly.
     */
    final void addFavorite() {
        if (UserHelper.isLoggedIn()) {
            showLoading();
            new FavAddTask(favAddCallback,context).execute(content.getCatid(), content.getId(), UserHelper.getOpAuthToken());
        } else {
            Intent intent = new Intent(context, LoginAct.class);
            startActivity(intent);
        }
    }

    /**
     * Asks the player whether it is playing, flips that state, and sets the landscape button image
     * to match.
     */
    final void toggleLandscapePlay() {
        if (videoView.isPlaying()) {
            landscapeBottom.playPauseView.setImageResource(R.drawable.lb_play_an);
            videoView.pause();
        } else {
            landscapeBottom.playPauseView.setImageResource(R.drawable.lb_zt_an);
            videoView.start();
        }
    }

	/**
	 * Same as toggleLandscapePlay, but updates the portrait bar's button.
	 */
	final void togglePortraitPlay() {
		if (videoView.isPlaying()) {
			portraitBottom.playPauseView.setImageResource(R.drawable.lb_play_an);
			videoView.pause();
		} else {
			portraitBottom.playPauseView.setImageResource(R.drawable.lb_zt_an);
			videoView.start();
		}
	}

    /**
     * Searches by the content's keywords with the first sort field, page "1". Before content has
     * loaded it does nothing.
     */
    private void loadRelated() {
        LogUtils.e("relative==");
        if (!ObjTool.isNotNull(content)) {
            return;
        }
        new SearchTask(relatedCallback).execute(content.keywords, AppConstants.SORT_FIELDS[0], "1");
    }

    /**
     * The adapter is built once and reused, so it keeps the first serialList it was given until
     * initPayStatus drops it. The grid then scrolls to the current episode.
     */
    final void showSeries() {
        if (ObjTool.isNotNull(content.serialList)) {
            if(seriesAdapter == null) {
                seriesAdapter = new SerialAdapter(content.serialList,context);
            }
            seriesGrid.setAdapter(seriesAdapter);
            seriesGrid.setSelection(episodeIndex);
            seriesGrid.setOnItemClickListener(new DbItemClickListener(this));

        } else {
            AppTool.tsMsg(context, "无连续剧数据");
        }
    }

	/**
	 * Flags the episode first so the grid shows it, then requests the stream address of
	 * serialList[episodeIndex]. The result arrives in playUrlCallback.
	 */
	final void playCurrentEpisode() {
		markPlayingEpisode();
		new PlayUrlDBTask(playUrlCallback).execute(content.serialList.get(episodeIndex).url);
	}

    /**
     * Only the episode at episodeIndex stays flagged. For example, with 3 episodes and index 1,
     * the flags become false, true, false.
     */
    private void markPlayingEpisode() {
        for (int i = 0; i < content.serialList.size(); ++i) {
            if (i == episodeIndex) {
                content.serialList.get(i).isPlaying = true;
            } else {
                content.serialList.get(i).isPlaying = false;
            }
        }
        if (seriesAdapter != null) {
            seriesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a content-view record from con, with push flag "0" and server time converted by
     * toUnixTime, and sends it as JSON under content_view.
     */
    private void sendContentViewLog(ContentStruct con) {
        ContentView mContentView = new ContentView();
        mContentView.setCat_id(con.getCatid());
        mContentView.setContent_id(con.getId());
        mContentView.setContent_title(con.getTitle());
        mContentView.setContent_type(con.getContenttype());
        mContentView.setIs_push("0");
        mContentView.setSwitch_type(con.getSwitch_type());
        mContentView.setView_time(StringTool.toUnixTime(ServerTimePrefs.getServerTime() + ""));
        MATool.getInstance().sendActionLog(context, "内容点击", "content_view", JSONObject.toJSONString(mContentView));
    }

    /**
     * Off WiFi, only a confirm dialog is shown here, so the views (videoView included) stay unset;
     * that is why onPause and onResume check videoView for null. On WiFi the three setup steps run
     * in order, each relying on the views or ids set by the one before.
     */
    private void setupPlayback() {
        context = this;
        pageName = "点播";
        if (!PhoneUtil.isWifi(context)) {
            wifiDialog = new ExitDialog(context, R.style.MyDialog, new DbDialogClickListener(this), "当前不是wifi网络，是否继续？");
            wifiDialog.show();
        } else {
            initViews();
            bindHeadLeftClick();
            loadDetail();
        }
    }

    /**
     * Inflated once; showSeriesPane later places it in contentContainer.
     */
    private void initSeriesView() {
        seriesView = LayoutInflater.from(context).inflate(R.layout.view_vp_serias, null);
        seriesGrid = (GridView) seriesView.findViewById(R.id.series_gv);
    }

    private void initRelatedView() {
        relatedView = LayoutInflater.from(context).inflate(R.layout.view_vp_rel, null);
        relatedListView = (ListView) relatedView.findViewById(R.id.rel_lv);
    }

	/**
	 * Plays the next episode in portrait, or closes at the last episode or when there is no
	 * series. For example, with 5 episodes, index 3 moves to 4, and index 4 closes.
	 */
	final void playNextEpisode() {
		if (content.serialTotal > 0) {
			if (episodeIndex < content.serialList.size() - 1) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				episodeIndex++;
				playEpisode(episodeIndex);
			} else {
				closeActivity();
			}
		} else {
			closeActivity();
		}
	}

	/**
	 * Returns the position in ms, or 0 when there is no player or it is paused. The bars run from
	 * 0 to 1000: a position of 30,000 of 120,000 ms gives 250, and 40% buffered gives a secondary
	 * progress of 400. Only the bars of the requested orientation change, so any other requested
	 * orientation updates nothing.
	 */
	final long updateProgress() {
		long position = 0;
		if (videoView != null && !paused) {
			position = videoView.getCurrentPosition();
			long duration = videoView.getDuration();
			int percentage = videoView.getBufferPercentage();

            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
				if (portraitBottom.progressSeekBar != null) {
					// Skipped while the duration is 0 or unknown, so there is no division by zero.
					if (duration > 0) {
						long pos = 1000L * position / duration;
						portraitBottom.progressSeekBar.setProgress((int) pos);
					}
					if (percentage > 0) {
						portraitBottom.progressSeekBar.setSecondaryProgress(percentage * 10);
					}
				}
                com.ocean.util.LogUtils.e("-----shu"+StringTool.stringForTime(duration)+":"+StringTool.stringForTime(position));
				if (portraitBottom.totalTimeView != null) {
					portraitBottom.totalTimeView.setText(StringTool.stringForTime(duration));
				}
				if (portraitBottom.currentTimeView != null) {
					portraitBottom.currentTimeView.setText(StringTool.stringForTime(position));
				}
			} else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                if (landscapeBottom.videoSeekBar != null) {
                    if (duration > 0) {
                        long pos = 1000L * position / duration;
                        landscapeBottom.videoSeekBar.setProgress((int)pos );
                    }
                    if (percentage > 0) {
                        landscapeBottom.videoSeekBar.setSecondaryProgress(percentage * 10);
                    }
                }
                if (landscapeBottom.totalTimeView != null) {
                    // Unlike the portrait total, the landscape total gets a leading slash.
                    landscapeBottom.totalTimeView.setText("/"+StringTool.stringForTime(duration));
                }

                if (landscapeBottom.currentTimeView != null) {
                    landscapeBottom.currentTimeView.setText(StringTool.stringForTime(position));
                }
            }
        }
        return position;
    }

    /**
     * Refreshes the volume bar and shows the panes for the requested orientation. Any pending
     * MSG_SHOW_CONTROLS is removed before a new one is queued 3000 ms out, so repeated calls push
     * it back instead of stacking messages.
     */
    final void showControls() {
        controlsVisible = true;
        updateVolumeUi();
        if(getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            landscapeTop.pane.setVisibility(View.VISIBLE);
            landscapeBottom.pane.setVisibility(View.VISIBLE);
            leftPane.pane.setVisibility(View.VISIBLE);
            landscapeTop.sysTimeView.setText(StringTool.getSystemTime());
        } else {
            portraitBottom.pane.setVisibility(View.VISIBLE);
        }
        handler.sendEmptyMessage(MSG_HIDE_CONTROLS);
        handler.removeMessages(MSG_SHOW_CONTROLS);
        handler.sendEmptyMessageDelayed(MSG_SHOW_CONTROLS, 3000);
    }

	/**
	 * Progress is set before the maximum. maxVolume stays 0 until bindHeadLeftClick reads it from
	 * the audio manager.
	 */
	private void updateVolumeUi() {
		currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		landscapeBottom.voiceSeekBar.setProgress(currentVolume);
		landscapeBottom.voiceSeekBar.setMax(maxVolume);
	}

    /**
     * Hides the panes of both orientations and drops a pending MSG_HIDE_CONTROLS. A queued
     * MSG_SHOW_CONTROLS is left in place.
     */
    final void hideControls() {
        controlsVisible = false;
        handler.removeMessages(MSG_HIDE_CONTROLS);
        landscapeTop.pane.setVisibility(View.GONE);
        landscapeBottom.pane.setVisibility(View.GONE);
        leftPane.pane.setVisibility(View.GONE);
        portraitBottom.pane.setVisibility(View.GONE);

    }

    /**
     * Fills the pane from loaded content. The source label is hidden when copyfrom is empty.
     */
    final void showDetailPane() {
        contentContainer.removeAllViews();
        titleView.setText(content.getTitle());
        if(!ObjTool.isNotNull(content.copyfrom)){
            sourceView.setVisibility(View.GONE);
        }
        sourceTextView.setText(content.copyfrom);
        descriptionView.setText(content.getDescription());
        updateTimeView.setText(content.getUpdatetime());
        contentContainer.addView(detailView);
    }

    /**
     * Results are fetched only while relatedList is empty, so coming back to this tab reuses them.
     */
    final void showRelatedPane() {
        contentContainer.removeAllViews();
        contentContainer.addView(relatedView);
        if (!ObjTool.isNotNull(relatedList)) {
            loadRelated();
        }
    }

	/**
	 * Needs both loaded content and episodes; otherwise the pane stays empty and a message is
	 * shown.
	 */
	final void showSeriesPane() {
		contentContainer.removeAllViews();
		contentContainer.addView(seriesView);
		if (ObjTool.isNotNull(content) && ObjTool.isNotNull(content.serialList)) {
			showSeries();
		} else {
			AppTool.tsMsg(context, "无剧集数据");
		}
	}

	/**
	 * setData runs only while the comment list holds nothing, so switching tabs does not reload
	 * it.
	 */
	final void showCommentPane() {
		contentContainer.removeAllViews();
		contentContainer.addView(commentContainer);
		if (!ObjTool.isNotNull(commentListView.getConList())) {
            commentListView.setData(catId, contentId, contentTitle, isTopic, "点播播放页面");
		}
	}

    /**
     * Deletes using content.ifinfavorite and the user's token; the result goes to favDelCallback.
     */
    final void removeFavorite() {
        showLoading();
        new FavDelTask(favDelCallback,context).execute(UserHelper.getOpAuthToken(), content.ifinfavorite);
    }

    /**
     * The parameter shadows the field, hence this.episodeIndex. The old stream stops first, and
     * the bookmark is cleared so the new episode is not resumed at the old position.
     */
    void playEpisode(int episodeIndex) {
        videoView.stopPlayback();
        this.episodeIndex = episodeIndex;
        bookMarkMillis = 0;
        playCurrentEpisode();
    }

    /**
     * An empty address shows a message and closes the page. Otherwise the watch history is saved
     * and loading is shown. The server time taken just before setVideoURI is handed to the
     * prepared listener, and the listeners are attached after the URI is set.
     */
    void playUrl(String videoUrl) {
        com.ocean.util.LogUtils.e("videoUrl==="+videoUrl);
        if (ObjTool.isNotNull(videoUrl)) {
            WatchHistoryPrefs.saveWatch(content);
            loadingView.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(videoUrl);
            long st = ServerTimePrefs.getServerTime();
            videoView.setVideoURI(uri);
            videoView.requestFocus();
            videoView.setOnPreparedListener(new DbPreparedListener(this, st));
            videoView.setOnErrorListener(new DbErrorListener(this));
            videoView.setOnCompletionListener(new DbCompletionListener(this));
        } else {
            AppTool.tsMsg(context, "影片地址为空");
            closeActivity();

        }
    }

    /**
     * Only finds and inflates views. Listeners and data are set in bindHeadLeftClick, which must
     * run afterwards because it uses every holder filled here.
     */
    @Override
    public void initViews() {
        bottomContainer = (LinearLayout) findViewById(R.id.con_btm_container);
        contentContainer = (FrameLayout) findViewById(R.id.content_container);
        tabGroup = (RadioGroup) findViewById(R.id.tab_rg);
        portraitBottom = new DbLandscapeViews(this);
        portraitBottom.pane = (RelativeLayout) findViewById(R.id.p_btm_pane_container);
        portraitBottom.playPauseView = ((ImageView) findViewById(R.id.p_play_pause_iv));
        portraitBottom.totalTimeView = ((TextView) findViewById(R.id.p_total_time));
        portraitBottom.currentTimeView = ((TextView) findViewById(R.id.p_current_time));
        portraitBottom.zoomInView = ((ImageView) findViewById(R.id.p_zoomin_iv));
        portraitBottom.progressSeekBar = (SeekBar) findViewById(R.id.p_seekbar);
        videoView = (VideoView) findViewById(R.id.videoview);
        introRadio = (RadioButton) findViewById(R.id.rd_jjxg);
        detailRadio = (RadioButton) findViewById(R.id.rd_xq);
        loadingView = (LoadingView) findViewById(R.id.video_pb);
        loadingView.setVisibility(View.VISIBLE);
        closeButton = (ImageView) findViewById(R.id.close_iv);
        playerContainer = (RelativeLayout) findViewById(R.id.video_panel_container);

        landscapeTop = new DbTitleViews(this);
        landscapeTop.pane = (RelativeLayout) findViewById(R.id.l_top_pane_container);
        landscapeTop.backView = ((TextView) findViewById(R.id.l_back_tv));
        landscapeTop.videoNameView = ((TextView) findViewById(R.id.l_v_name_tv));
        landscapeTop.sysTimeView = ((TextView) findViewById(R.id.l_sys_time_tv));

        landscapeBottom = new DbControlViews(this);
        landscapeBottom.pane = (LinearLayout) findViewById(R.id.l_btm_pane_container);
        landscapeBottom.currentTimeView = ((TextView) findViewById(R.id.l_btm_current_time));
        landscapeBottom.totalTimeView = ((TextView) findViewById(R.id.l_btm_total_time));
        landscapeBottom.videoSeekBar = ((SeekBar) findViewById(R.id.l_btm_video_seekbar));
        landscapeBottom.voiceSeekBar = ((SeekBar) findViewById(R.id.l_btm_voice_seekbar));
        landscapeBottom.playPauseView = ((ImageView) findViewById(R.id.l_btm_playpause_iv));
        landscapeBottom.zoomOutView = ((ImageView) findViewById(R.id.l_btm_zoomout_iv));
        portraitBottom.airplayView = ((ImageView) findViewById(R.id.z_p_airplay_iv));

        leftPane = new DbPortraitViews(this);
        leftPane.pane = (RelativeLayout) findViewById(R.id.l_left_pane_container);
        leftPane.scaleView = (ImageView) findViewById(R.id.l_left_sc);

        detailView = LayoutInflater.from(context).inflate(R.layout.view_vp_detail_db, null);
        titleView = (TextView) detailView.findViewById(R.id.title_tv);
        sourceView = (TextView) detailView.findViewById(R.id.fromstr);
        sourceTextView = (TextView) detailView.findViewById(R.id.keywords_tv);
        descriptionView = (TextView) detailView.findViewById(R.id.content_tv);
        updateTimeView = (TextView) detailView.findViewById(R.id.inputtime_tv);
        favoriteButton = (ImageView) detailView.findViewById(R.id.p_t_sc);
        shareButton = (ImageView) detailView.findViewById(R.id.p_t_share);
        qpButton = (ImageView) detailView.findViewById(R.id.p_t_qp);

        initSeriesView();
        initRelatedView();

        commentContainer = LayoutInflater.from(context).inflate(R.layout.view_vp_comlist, null);
        commentListView = (XCommentPListView) commentContainer.findViewById(R.id.com_lv);
    }

    /**
     * Reads the ids, sizes the player and wires the controls. Missing category or content ids
     * close the page before any listener is set.
     */
    @Override
    public void bindHeadLeftClick() {
        catId = getIntent().getStringExtra("catID");
        contentId = getIntent().getStringExtra("conID");
        contentTitle = getIntent().getStringExtra("conTitle");
        isTopic = "1".equals(getIntent().getStringExtra("isTopic0"));
        if (isTopic) {
            ((RadioButton) tabGroup.getChildAt(2)).setText("话题互动");
        }
        // The player box is 4:3 and anchored to the top; for example, a 1080-pixel-wide screen
        // gives 1080 x 810.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(PhoneUtil.getDMWidth(context), PhoneUtil.getDMWidth(context) * 3 / 4);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        playerContainer.setLayoutParams(lp);


        String mBookMarkTime = getIntent().getStringExtra("bookMarkTime");
        if (!ObjTool.isNotNull(catId) || !ObjTool.isNotNull(contentId)) {
            AppTool.tsMsg(context, "栏目ID或内容ID为空");
            closeActivity();
        } else {
            // The extra is in seconds, so "95" becomes 95000 ms.
            if (ObjTool.isNotNull(mBookMarkTime))
                bookMarkMillis = Integer.parseInt(mBookMarkTime) * 1000;
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			favoriteButton.setOnClickListener(clickListener);
			shareButton.setOnClickListener(clickListener);
			qpButton.setOnClickListener(clickListener);
			closeButton.setOnClickListener(clickListener);
			portraitBottom.airplayView.setOnClickListener(clickListener);
			portraitBottom.playPauseView.setOnClickListener(clickListener);
			portraitBottom.zoomInView.setOnClickListener(clickListener);
			// Both progress bars use 0 to 1000, the scale updateProgress writes in.
			portraitBottom.progressSeekBar.setMax(1000);
			portraitBottom.progressSeekBar.setOnSeekBarChangeListener(progressSeekListener);
			portraitBottom.pane.setOnTouchListener(new DbTouchBlocker(this));
			landscapeTop.backView.setOnClickListener(clickListener);
			landscapeTop.sysTimeView.setText(StringTool.getSystemTime());
			leftPane.scaleView.setOnClickListener(clickListener);
			landscapeBottom.playPauseView.setOnClickListener(clickListener);
			landscapeBottom.zoomOutView.setOnClickListener(clickListener);
			landscapeBottom.videoSeekBar.setMax(1000);
			landscapeBottom.videoSeekBar.setOnSeekBarChangeListener(progressSeekListener);
			// The volume bar counts in audio-manager volume steps, from 0 to maxVolume.
			landscapeBottom.voiceSeekBar.setMax(maxVolume);
			landscapeBottom.voiceSeekBar.setProgress(currentVolume);
			landscapeBottom.voiceSeekBar.setOnSeekBarChangeListener(volumeSeekListener);
			landscapeBottom.pane.setOnTouchListener(new DbTouchBlockerSecond(this));

			tabGroup.setOnCheckedChangeListener(new DbTabCheckListener(this));
        }
    }

    /**
     * The bookmark and play log are sent before the base close runs, while videoView still reports
     * the position.
     */
    @Override
    public void closeActivity() {
        addBookMark();
        sendPlayLog();
        super.closeActivity();
    }

    /**
     * Records the server time as the end; a record is sent only when startTime is set. Both times
     * keep their first 10 digits, which for a 13-digit millisecond count is the whole seconds.
     */
    protected void sendPlayLog() {
        endTime = ServerTimePrefs.getServerTime() + "";
        if (ObjTool.isNotNull(startTime)) {
            VideoPlay mVideoPlay = new VideoPlay();
            mVideoPlay.setCat_id(catId);
            mVideoPlay.setEnd_time(endTime.substring(0, 10));
            mVideoPlay.setStart_time(startTime.substring(0, 10));
            mVideoPlay.setVideo_id(contentId);
            mVideoPlay.setVideo_length(videoLength);
            mVideoPlay.setLoading_length(loadingLength);
            mVideoPlay.setVideo_title(contentTitle);
            MATool.getInstance().sendActionLog(context, "点播页面", "video_play", JSONObject.toJSONString(mVideoPlay));
        }
    }

    /**
     * Removes the full-screen window flags and gives the player container its portrait layout
     * back.
     */
    void exitFullscreenFlags() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        playerContainer.setLayoutParams(portraitParams);
    }

    /**
     * Adds the full-screen window flags and stretches the player container to fill its parent.
     */
    void enterFullscreenFlags() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        playerContainer.setLayoutParams(landscapeParams);
    }

    /**
     * Hides the portrait chrome and shows the landscape panes, then hideControls hides them again,
     * so landscape starts with its controls off until showControls.
     */
    void switchToLandscape() {
        enterFullscreenFlags();

		bottomContainer.setVisibility(View.GONE);
		closeButton.setVisibility(View.GONE);
		portraitBottom.pane.setVisibility(View.GONE);
        landscapeTop.pane.setVisibility(View.VISIBLE);
        landscapeBottom.pane.setVisibility(View.VISIBLE);
        leftPane.pane.setVisibility(View.VISIBLE);

		hideControls();
	}

	/**
	 * Restores the detail area, close button and portrait control bar, and hides the landscape
	 * panes.
	 */
	void switchToPortrait() {
		exitFullscreenFlags();

            landscapeTop.pane.setVisibility(View.GONE);
            landscapeBottom.pane.setVisibility(View.GONE);
            leftPane.pane.setVisibility(View.GONE);
		bottomContainer.setVisibility(View.VISIBLE);
		portraitBottom.pane.setVisibility(View.VISIBLE);
		closeButton.setVisibility(View.VISIBLE);
	}

    /**
     * Sends the user's token only when one exists. The detail result comes back in detailCallback.
     */
    void loadDetail() {
        if (ObjTool.isNotNull(UserHelper.getOpAuthToken())) {
            new ConDetTask(detailCallback,context).execute(catId, contentId, UserHelper.getOpAuthToken());
        } else {
            new ConDetTask(detailCallback,context).execute(catId, contentId);
        }
    }

    /**
     * A new adapter is built each time this runs. An empty list shows a message instead.
     */
    public void showRelatedList() {
        if (ObjTool.isNotNull(relatedList)) {
            relatedAdapter = new ContentListAdapter(context);
            relatedListView.setAdapter(relatedAdapter);
            relatedAdapter.addContents(relatedList);
            relatedListView.setOnItemClickListener(new DbRelatedItemClickListener(this));
        } else {
            AppTool.tsMsg(context, "无相关视频数据...");
        }
    }

    /**
     * A related item plays in place: the old stream stops, and the episode, bookmark, play log,
     * episode grid and related list start over for the new content.
     */
    final void initPayStatus(ContentStruct con) {
        videoView.stopPlayback();
        episodeIndex = 0;
        bookMarkMillis = 0;
        startTime = "";
        seriesAdapter = null;
        relatedList = null;
    }

	/**
	 * In both orientations the controls are hidden, the layout is swapped, and the wake lock is
	 * taken again if it is not held.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			hideControls();
			switchToLandscape();
			if (wakeLock != null && !wakeLock.isHeld()) {
				wakeLock.acquire();
			}
		} else {
			hideControls();
			switchToPortrait();
			if (wakeLock != null && !wakeLock.isHeld()) {
				wakeLock.acquire();
			}
		}
	}

	/**
	 * Type 1 starts in landscape, and any other value in portrait. The window keeps the screen on
	 * and shows over the lock screen.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        activityType = getIntent().getIntExtra("type", 0);
        if (activityType == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		setContentView(R.layout.act_video_play_db);
        powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // Bright-screen wake lock tagged with className. It is acquired in onResume and on
        // rotation, and released in onPause.
        wakeLock = powerManager.newWakeLock((PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                        PowerManager.ON_AFTER_RELEASE),
                className);
        setupPlayback();
        // If the device is already in landscape, the detail area is hidden and the player fills
        // its parent, whichever setup branch ran.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                findViewById(R.id.con_btm_container).setVisibility(View.GONE);
                findViewById(R.id.video_panel_container).setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.FILL_PARENT,
                        RelativeLayout.LayoutParams.FILL_PARENT));
        }
        ShareSDK.initSDK(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Stores the position in ms before pausing, as the resume point.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (ObjTool.isNotNull(videoView)) {
            bookMarkMillis = videoView.getCurrentPosition();
        }

        if (videoView != null) {
            videoView.pause();
        }
        if (wakeLock != null) {
            wakeLock.release();
        }
    }

    /**
     * Asks other audio to pause, then reapplies the orientation requests and restarts playback.
     * The portrait request comes last, so it wins over type 1 once portraitParams is set.
     */
    @Override
    @SuppressLint("Wakelock")
    protected void onResume() {
        super.onResume();
        MediaUtil.sendAudioPauseBroadcast(this);
        if (activityType == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        if (portraitParams != null) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (videoView != null) {
            videoView.start();
        }

        if (wakeLock != null) {
            wakeLock.acquire();
        }
    }

}
