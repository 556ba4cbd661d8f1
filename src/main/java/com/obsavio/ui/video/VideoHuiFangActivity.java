/*
 * Plays a replay of a recorded TV programme segment in a Vitamio VideoView, with a portrait
 * control bar, landscape top, bottom and left panes, and tabs below the video for details, related
 * videos, episodes and comments. onCreate requests an orientation, keeps the screen on, creates
 * the wake lock and calls initPlayer, which runs initViews, then bindHeadLeftClick to read the
 * intent extras and wire listeners, then checkNetworkAndLoad to start the content-detail and
 * replay-URL tasks. Playback position is seekOffset plus the player's position, shown on 0–1000
 * seek bars by refreshProgress. uiHandler messages and controlsVisible drive showing and
 * auto-hiding the controls.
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
import android.view.ViewGroup;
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
import com.cdtv.protollib.model.ReliveCast;
import com.cdtv.protollib.util.MATool;
import com.ocean.util.AppTool;
import com.ocean.util.DateTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;
import com.ocean.util.StringTool;
import com.obsavio.app.R;
import com.obsavio.base.AppConstants;
import com.obsavio.base.BaseActivityOld;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.BookMarkAddTask;
import com.obsavio.http.ConDetTask;
import com.obsavio.http.FavAddTask;
import com.obsavio.http.PlayUrlDBTask;
import com.obsavio.http.PlayUrlHFTask;
import com.obsavio.http.SearchTask;
import com.obsavio.model.ContentStruct;
import com.obsavio.ui.user.LoginAct;
import com.obsavio.utils.MediaUtil;
import com.obsavio.utils.ServerTimePrefs;
import com.obsavio.utils.UserHelper;
import com.obsavio.utils.WatchHistoryPrefs;
import com.obsavio.view.LoadingView;
import com.obsavio.view.XCommentPListView;
import com.obsavio.view.dialog.ConfirmDialog;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.widget.VideoView;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 电视回放播放页面
 *
 */
public class VideoHuiFangActivity extends BaseActivityOld{




    /**
     * Its checked-change listener switches tabs; in topic mode bindHeadLeftClick renames its third
     * child.
     */
    RadioGroup tabRadioGroup;
    /**
     * Inflated once in initViews and swapped into contentContainer by showDetail.
     */
    View detailView;
    TextView titleView;
    TextView keywordsView;
    TextView descriptionView;
    TextView updateTimeView;


    /**
     * Hidden in initViews, yet still given the shared click listener in bindHeadLeftClick.
     */
    ImageView collectButton;//收藏
    ImageView shareButton;//分享
    ImageView popButton;//弹屏


    View relatedView;
    ListView relatedList;
    /**
     * While this is empty, each showRelated call starts a new search; bindRelatedList fills the
     * list from it.
     */
    ArrayList<ContentStruct> relatedData;
    com.obsavio.adapter.ContentListAdapter relatedAdapter;


    View serialView;
    GridView serialGrid;
    /**
     * Created lazily on the first showSerialList call and then reused; markPlayingEpisode
     * refreshes it when present.
     */
    com.obsavio.adapter.SerialAdapter serialAdapter;


    XCommentPListView commentList;
    com.obsavio.view.popup.CommentModel pageLoader;


    /**
     * Stream end time minus stream start time from the intent; refreshProgress uses it as the
     * total length whenever the player reports a duration of zero or less.
     */
    long streamDuration;

    private String playBillId;
    private String channelTitle;
    private TextView copyFromView;
    private RadioButton detailRadio;
    private RadioButton relatedRadio;
    private View commentView;


    /**
     * Sent to uiHandler by showControls; hideControls removes any pending copy.
     */
    private static final int MSG_SHOW_CONTROLS = 990;

    /**
     * showControls drops any pending copy and queues a new one 3000 ms later, so each call
     * restarts the auto-hide timer.
     */
    private static final int MSG_HIDE_CONTROLS = 991;

    /**
     * 横屏底部bar
     */
    HuiFangControlsHolder landscapeBottomBar;

    /**
     * 横屏左侧栏
     */
    HuiFangSmallHolder landscapeLeftPane;

    /**
     * 竖屏底部bar
     */
    HuiFangLandscapeHolder portraitBottomBar;

    /**
     * 横屏顶部bar
     */
    ContentInfoHolder landscapeTopBar;

    /**
     * Made visible in initViews and again whenever playUrl starts a new stream.
     */
    LoadingView loadingView;
    ImageView closeButton;
    /**
     * Its layout params switch between a width-based portrait box and fullParams as the
     * orientation changes.
     */
    RelativeLayout videoPanel;
    LinearLayout bottomContainer;
    FrameLayout contentContainer;

    /**
     * Read by the detail tab, favourite, bookmark, episode and watch-history code; searchRelated
     * and showSerials check it for null first.
     */
    ContentStruct content;
    String catId;
    String conId;
    String conTitle;
    boolean isTopic;

    /**
     * Tab codes; tabType starts at the first one.
     */
    String[] tabTypes = {"zx", "xg", "pl"};
    String tabType = tabTypes[0];
    /**
     * Index into content.serialList; playNextEpisode only advances it while it is below the last
     * index.
     */
    int currentEpisode = 0;
    String fallbackText = "";

    //已播放的偏移量（毫秒）
    long seekOffset = 0L;

    //true-正在拖动进度条
    boolean isSeeking;

    /**
     * Created and shown only when checkNetworkAndLoad finds no wifi; its listener decides whether
     * loading continues.
     */
    ConfirmDialog wifiDialog;

    /**
     * 音量管理
     */
    AudioManager audioManager;

    /**
     * 当前音量
     */
    int currentVolume;

    /**
     * 最大音量
     */
    int maxVolume = 0;

    /**
     * Receives the MSG_SHOW_CONTROLS and MSG_HIDE_CONTROLS codes defined above.
     */
    public Handler uiHandler = new VideoHuiFangHandler(this);

    /**
     * 点击事件
     */
    View.OnClickListener clickListener = new VideoHuiFangClickListener(this);

    /**
     * Attached to the landscape volume seek bar, whose range runs from 0 to maxVolume.
     */
    private SeekBar.OnSeekBarChangeListener volumeSeekListener = new VolumeSeekListener(this);
    /**
     * Shared by both progress seek bars, the portrait progressBar and the landscape volumeBar,
     * each set to a 0–1000 scale.
     */
    private SeekBar.OnSeekBarChangeListener progressSeekListener = new ProgressSeekListener(this);

    /**
     * Each callback below goes to exactly one background task: the episode URL, the replay URL,
     * content detail, related search, add favourite and add bookmark.
     */
    LogPrinter dbPlayUrlCallback = new PlayUrlCallback(this);
    LogPrinter hfPlayUrlCallback = new HuiFangUrlCallback(this);
    LogPrinter conDetCallback = new ContentCallback(this);
    LogPrinter searchCallback = new PlayBillCallback(this);
    LogPrinter favAddCallback = new VideoMsgCallback(this);
    LogPrinter bookMarkCallback = new VideoMsgCallback2(this);

    private ContentResolver contentResolver;

    private PowerManager powerManager;

    /**
     * Created without reference counting in onCreate, so the repeated acquire calls from onResume
     * and onConfigurationChanged are undone by the single release in onPause.
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * Looked up again in playUrl and set to null in onDestroy; every null check on it guards
     * against use after destroy.
     */
    VideoView videoView;



    //true-显示 false-隐藏
    boolean controlsVisible = false;

    /**
     * Parsed from the wsStreamTimeABS extra; formatted for logging and for the analytics record in
     * closeActivity.
     */
    long streamStartTime;

    //视频宽高比
    float aspectRatio = 0.75F;


    RelativeLayout.LayoutParams fullParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    //竖屏视频区域的参数
    RelativeLayout.LayoutParams portraitParams = null;


    //============== 播放控制 ================

    String androidUrl;

    /**
     * Parsed from the wsStreamTimeABSEnd extra; with streamStartTime it gives streamDuration.
     */
    long streamEndTime;

    /**
     * Only written to the log in bindHeadLeftClick.
     */
    String iosUrl;

    /**
     * Read from the isHuiFang extra, defaulting to false.
     */
    boolean isPlayback;


    String keyword = "";//搜索的关键字

    /**
     * closeActivity sends the analytics record only when this is non-empty.
     */
    String startTimeText = "";//开始播放时记录时间

    private String endTimeText = "";//结束播放的时间
    /**
     * This and the next field are copied into the analytics record as they stand.
     */
    String videoLengthText = "0s";//视频播放时长
    String loadingLengthText = "0s";//视频缓冲时长

    /**
     * 入口类型   0-竖屏   1-全屏
     */
    int videoType;


    /**
     * Before finishing, builds a ReliveCast record and sends it as fastjson JSON through the
     * MATool action log, but only once a start time has been recorded; then hands off to the base
     * class.
     */
    @Override
    public void closeActivity(){

        endTimeText = "" + ServerTimePrefs.getServerTime();//获取播放结束的时间
        if (ObjTool.isNotNull(startTimeText)) {
            ReliveCast cast = new ReliveCast();
            cast.setCast_channel(channelTitle);//频道名称
            // Formats the stream start instant as a readable date and time for the record.
            cast.setCast_datetime(DateTool.parseDateString(streamStartTime,"yyyy-MM-dd HH:mm:ss"));//串流时间

            cast.setCast_title(conTitle);//节目标题
            // Both times are cut to their first ten characters, so each string must be at least
            // ten characters long or substring throws.
            cast.setEnd_time(endTimeText.substring(0, 10));//结束播放的时间
            cast.setStart_time(startTimeText.substring(0, 10));//开始播放的时间
            cast.setVideo_length(videoLengthText);//视频时长
            cast.setLoading_length(loadingLengthText);//视频缓冲时长
            MATool.getInstance().sendActionLog(context, "回放页面", "relive_cast", JSONObject.toJSONString(cast));
        }
        // Called last, so the analytics log is sent before the base class closes the page.
        super.closeActivity();
    }

    protected String resumeUrl;
    protected long resumePosition;
    protected long resumeDuration;
    protected String resumeTitle;




    /**
     * 将时间戳格式化为yyyyMMddHHmmss
     */
    public static String formatTimestamp(long timestamp) {
        // Creates a new formatter on each call, using the default time zone and locale; here it
        // only shapes log output.
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(timestamp));
    }

    /**
     * Does nothing unless the Vitamio check passes. context is set first because initViews
     * inflates layouts with it, and initViews must run before bindHeadLeftClick, which reads those
     * views.
     */
    private void initPlayer() {
        if (LibsChecker.checkVitamioLibs(this)) {
            context = this;
            pageName = "回放";
            initViews();//初始化UI组件
            bindHeadLeftClick();//初始化数据

            // bindHeadLeftClick already closes the page when either id is missing; this check
            // keeps that case from starting any network request.
            if (ObjTool.isNotNull(catId) && ObjTool.isNotNull(conId)) {
                checkNetworkAndLoad();
            }

        }
    }

    private void initSerialView() {
        // Inflated with no parent; showSerials adds it to contentContainer when needed.
        serialView = LayoutInflater.from(context).inflate(R.layout.view_vp_serias, null);
        serialGrid = (GridView) serialView.findViewById(R.id.series_gv);
    }

    private void initRelatedView() {
        // Also inflated with no parent; showRelated attaches it.
        relatedView = LayoutInflater.from(context).inflate(R.layout.view_vp_rel, null);
        relatedList = (ListView) relatedView.findViewById(R.id.rel_lv);
    }

    /**
     * Needs content to be loaded, since its ids are sent; users who are not logged in are sent to
     * the login screen.
     */
    final void addFavorite() {
        if (UserHelper.isLoggedIn()) {
            showLoading();
            new FavAddTask(favAddCallback, context).execute(content.getCatid(), content.getId(), UserHelper.getOpAuthToken());

        } else {
            startActivity(new Intent(context, LoginAct.class));
        }
    }

    /**
     * 点击播放，停止
     */
    final void togglePlayLandscape() {
        // The current state comes from isPlaying, and the icon is changed before the player is
        // toggled.
        if (videoView.isPlaying()) {
            landscapeBottomBar.playPauseIv.setImageResource(R.drawable.lb_play_an);
            videoView.pause();
        } else {
            landscapeBottomBar.playPauseIv.setImageResource(R.drawable.lb_zt_an);
            videoView.start();
        }
    }

    final void togglePlayPortrait() {
        if (videoView.isPlaying()) {
            // zoomIv on the portrait holder is bound to the play/pause view in initViews, which is
            // why the icon changes here.
            portraitBottomBar.zoomIv.setImageResource(R.drawable.lb_play_an);
            videoView.pause();
        } else {
            portraitBottomBar.zoomIv.setImageResource(R.drawable.lb_zt_an);
            videoView.start();
        }
    }

    /**
     * Example: with 5 episodes and currentEpisode 3, it moves to 4 and plays that; at 4 it closes
     * the page. It forces portrait before switching, and closes at once when there are no
     * episodes.
     */
    final void playNextEpisode() {
        if (content.serialTotal > 0) {
            if (currentEpisode < content.serialList.size() - 1) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                currentEpisode++;
                switchEpisode(currentEpisode);

            } else {//最后一集播放完毕，退出界面
                closeActivity();
            }


        } else {//无剧集
            closeActivity();
        }

    }

    /**
     * Returns the position in ms, or 0 when there is no player or the user is dragging; skipping
     * during a drag keeps the thumb from being overwritten. The bar to update is picked from the
     * requested orientation, not from the current configuration.
     */
    final long refreshProgress() {
        long position = 0;
        if (videoView != null && !isSeeking) {
            // The shown position is seekOffset plus the player's own position. seekOffset is where
            // the stream starts: the bookmark, or the last seek. A pause keeps the player's
            // position, so it leaves seekOffset as it is.
            position = seekOffset + videoView.getCurrentPosition();
            long duration = videoView.getDuration();
            if (duration <= 0) {
                duration = streamDuration;
            }

            // A percentage from 0 to 100, multiplied by 10 below to fit the 0–1000 bar.
            int bufferPercentage = videoView.getBufferPercentage();
            //竖屏
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                if (portraitBottomBar.progressBar != null) {
                    if (duration > 0) {
                        // use long to avoid overflow
                        long pos = 1000L * position / duration;
                        // Example: position 90,000 ms of 3,600,000 ms gives 1000 × 90000 / 3600000
                        // = 25, so the thumb sits at 25 of 1000.
                        portraitBottomBar.progressBar.setProgress((int) pos);
                    }
                    if (bufferPercentage > 0) {
                        portraitBottomBar.progressBar.setSecondaryProgress(bufferPercentage * 10);
                    }
                }

                LogUtils.e("-----shu" + StringTool.stringForTime(duration) + ":" + StringTool.stringForTime(position));
                if (portraitBottomBar.titleTv != null) {//竖屏-播放总时长
                    portraitBottomBar.titleTv.setText(StringTool.stringForTime(duration));
                }

                if (portraitBottomBar.timeTv != null) {//竖屏-当前播放时长
                    portraitBottomBar.timeTv.setText(StringTool.stringForTime(position));
                }

            } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                // In landscape, volumeBar is the video progress bar, bound to the video seek bar
                // in initViews.
                if (landscapeBottomBar.volumeBar != null) {
                    if (duration > 0) {
                        // use long to avoid overflow
                        long pos = 1000L * position / duration;
                        landscapeBottomBar.volumeBar.setProgress((int) pos);
                    }
                    if (bufferPercentage > 0) {
                        landscapeBottomBar.volumeBar.setSecondaryProgress(bufferPercentage * 10);
                    }
                }

                if (landscapeBottomBar.timeTv != null) {//获取播放的总时长
                    // The leading slash makes the two labels read as current/total.
                    landscapeBottomBar.timeTv.setText("/" + StringTool.stringForTime(duration));

                }


                if (landscapeBottomBar.titleTv != null) {//获取当前播放的时长
                    landscapeBottomBar.titleTv.setText(StringTool.stringForTime(position));
                }


            }


        }
        return position;
    }

    /**
     * 两种状态下，同步控制栏上的进度条，方便切换
     */
    private void syncSeekBars() {
        if (videoView != null && !isSeeking) {
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {//竖屏
                if (portraitBottomBar.progressBar != null) {
                    int progress = landscapeBottomBar.volumeBar.getProgress();
                    portraitBottomBar.progressBar.setProgress(progress);
                }
            } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//横屏

                if (landscapeBottomBar.volumeBar != null) {
                    int progress = portraitBottomBar.progressBar.getProgress();
                    landscapeBottomBar.volumeBar.setProgress(progress);
                }
            }
        }
    }

    /**
     * Refreshes the volume bar first so the landscape bar shows the system volume, then shows only
     * the panes for the requested orientation.
     */
    final void showControls() {
        controlsVisible = true;
        initVolumeBar();
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//横屏
            landscapeTopBar.root.setVisibility(View.VISIBLE);
            landscapeBottomBar.controlsLayout.setVisibility(View.VISIBLE);
            //获取系统时间
            landscapeTopBar.infoTv.setText(StringTool.getSystemTime());
        } else {
            portraitBottomBar.root.setVisibility(View.VISIBLE);
        }
        uiHandler.sendEmptyMessage(MSG_SHOW_CONTROLS);
        uiHandler.removeMessages(MSG_HIDE_CONTROLS);
        uiHandler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLS, 3000);

    }

    /**
     * 初始化音量条
     */
    private void initVolumeBar() {
        // The bar's max was already set to maxVolume in bindHeadLeftClick, so this progress stays
        // inside the bar's range.
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);//获取当前系统音量
        //调节当前音量
        landscapeBottomBar.progressBar.setProgress(currentVolume);
        //调节最大音量
        landscapeBottomBar.progressBar.setMax(maxVolume);
    }

    /**
     * Hides every pane whatever the orientation. It cancels a pending show message but leaves any
     * queued hide message in place.
     */
    final void hideControls() {
        controlsVisible = false;
        uiHandler.removeMessages(MSG_SHOW_CONTROLS);
        landscapeTopBar.root.setVisibility(View.GONE);
        landscapeBottomBar.controlsLayout.setVisibility(View.GONE);

        landscapeLeftPane.root.setVisibility(View.GONE);
        portraitBottomBar.root.setVisibility(View.GONE);

    }

    final void showDetail() {
        contentContainer.removeAllViews();
        titleView.setText(content.getTitle());
        // Once hidden, the source label is not made visible again anywhere in this class.
        if(!ObjTool.isNotNull(content.copyfrom)){
            copyFromView.setVisibility(View.GONE);
        }
        // The source text is shown in the view kept in keywordsView.
        keywordsView.setText(content.copyfrom);
        descriptionView.setText(content.getDescription());
        updateTimeView.setText(content.getUpdatetime());
        contentContainer.addView(detailView);
    }

    private void showRelated() {
        contentContainer.removeAllViews();
        contentContainer.addView(relatedView);
        // The search runs once; after results arrive, later visits to the tab reuse them.
        if (!ObjTool.isNotNull(relatedData)) {//相关视频
            searchRelated();

        }
    }

    private void showSerials() {
        contentContainer.removeAllViews();
        contentContainer.addView(serialView);
        // Without episode data only a toast appears, and the empty grid view stays attached.
        if (ObjTool.isNotNull(content) && ObjTool.isNotNull(content.serialList)) {//剧集
            showSerialList();
        } else {
            AppTool.tsMsg(context, "无剧集数据");
        }
    }

    private void searchRelated() {
        if (!ObjTool.isNotNull(content)) {
            return;
        }

        // Searches by the content's keywords, using the first sort field and requesting page "1".
        new SearchTask(searchCallback).execute(content.keywords, AppConstants.SORT_FIELDS[0], 1+"");
    }

    final void showComments() {
        contentContainer.removeAllViews();
        contentContainer.addView(commentView);
        // Comments are only loaded the first time; an existing list is left as it is.
        if (!ObjTool.isNotNull(commentList.getConList())) {//评论
            commentList.setData(catId, conId, conTitle, isTopic, "VideoHuifang");

        }
    }


    private void addBookmark() {
        if (UserHelper.isLoggedIn()) {
            showLoading();
            // Sends whole seconds of the player's own position, without seekOffset; for example
            // 125,400 ms becomes "125". bindHeadLeftClick multiplies a bookMarkTime extra by 1000
            // back into seekOffset.
            new BookMarkAddTask(bookMarkCallback).execute(content.getCatid(), content.getId(),
                    UserHelper.getOpAuthToken(), (videoView.getCurrentPosition() / 1000) + "");
        } else {
            startActivity(new Intent(context, LoginAct.class));
        }
    }

    public void bindRelatedList() {
        // A new adapter is built on every call, so repeated calls do not stack items on an old
        // adapter.
        if (ObjTool.isNotNull(relatedData)) {
            relatedAdapter = new com.obsavio.adapter.ContentListAdapter(context);
            relatedList.setAdapter(relatedAdapter);
            relatedAdapter.addContents(relatedData);
            relatedList.setOnItemClickListener(new ContentClickListener(this));
        } else {
            AppTool.tsMsg(context, "无相关视频数据...");
        }

    }


    private void showSerialList() {
        if (ObjTool.isNotNull(content.serialList)) {
            if (serialAdapter == null) {
                serialAdapter = new com.obsavio.adapter.SerialAdapter(content.serialList, context);
            }
            serialGrid.setAdapter(serialAdapter);
            // Scrolls the grid so the playing episode is in view.
            serialGrid.setSelection(currentEpisode);
            serialGrid.setOnItemClickListener(new PositionClickListener(this));
        } else {
            AppTool.tsMsg(context, "无连续剧数据");
        }
    }


    private void playEpisode() {
        // The playing flag is set before the URL request, so the grid shows the new episode at
        // once; the URL comes from the item at currentEpisode.
        markPlayingEpisode();
        new PlayUrlDBTask(dbPlayUrlCallback).execute(content.serialList.get(currentEpisode).url);
    }

    /**
     * 标记当前剧集
     */
    private void markPlayingEpisode() {
        // Leaves exactly one item flagged as playing: the one at currentEpisode.
        for (int i = 0; i < content.serialList.size(); i++) {
            if (i == currentEpisode) {
                content.serialList.get(i).isPlaying = true;
            } else {
                content.serialList.get(i).isPlaying = false;
            }
        }
        if (serialAdapter != null) {
            serialAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Both branches hide the controls before re-laying out, and acquire the wake lock again;
        // since it is not reference-counted this adds no extra holds.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideControls();
            switchToLandscape();
            if (wakeLock != null) {
                wakeLock.acquire();
            }
        } else {
            hideControls();
            switchToPortrait();
            if (wakeLock != null) {
                wakeLock.acquire();
            }
        }

        // Runs after the new layout so the newly visible bar takes the other bar's progress.
        syncSeekBars();

    }

    void enterPortraitLayout() {
        // Undoes the window flags that enterLandscapeLayout sets.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //播放界面拉开
        videoView.setVideoLayout(VideoView.VIDEO_LAYOUT_ORIGIN, 0.0F);
        //布局跟新参数
        portraitParams = new RelativeLayout.LayoutParams(PhoneUtil.getDMWidth(context),
                (int) (PhoneUtil.getDMWidth(context) * aspectRatio));
        // -1 is the value RelativeLayout treats as true for this rule.
        portraitParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        portraitParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // The panel height is width × aspectRatio; for example 1080 px × 0.75 = 810 px.
        videoView.setVideoLayout(VideoView.VIDEO_LAYOUT_SCALE, 0.0F);

        videoPanel.setLayoutParams(portraitParams);
        videoPanel.invalidate();
    }

    void enterLandscapeLayout() {
        // Full-screen flags here are cleared again by enterPortraitLayout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        videoView.setVideoLayout(VideoView.VIDEO_LAYOUT_SCALE, 0.0F);
        videoPanel.setLayoutParams(fullParams);//界面布局调整
        videoPanel.invalidate();
        hideControls();

    }

    void switchToLandscape() {
        enterLandscapeLayout();
        // The bars made visible below are hidden again by the final hideControls, so landscape
        // starts with its controls hidden until showControls runs.
        bottomContainer.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);

        portraitBottomBar.root.setVisibility(View.GONE);
        landscapeTopBar.root.setVisibility(View.VISIBLE);
        landscapeBottomBar.controlsLayout.setVisibility(View.VISIBLE);
        hideControls();

    }

    void switchToPortrait() {
        enterPortraitLayout();
        landscapeTopBar.root.setVisibility(View.GONE);
        landscapeBottomBar.controlsLayout.setVisibility(View.GONE);

        landscapeLeftPane.root.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.VISIBLE);
        // Unlike landscape, portrait ends with its bottom bar and close button showing.
        portraitBottomBar.root.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);

    }

    /**
     * Only finds and inflates views and fills the holders; listeners and ranges are set later in
     * bindHeadLeftClick, so that method must run after this one.
     */
    @Override
    public void initViews() {
        //竖屏的播放框
        bottomContainer = (LinearLayout) findViewById(R.id.con_btm_container);
        contentContainer = (FrameLayout) findViewById(R.id.content_container);
        tabRadioGroup = (RadioGroup) findViewById(R.id.tab_rg);

        portraitBottomBar = new HuiFangLandscapeHolder(this);

        portraitBottomBar.root = (RelativeLayout) findViewById(R.id.p_btm_pane_container);//竖屏播放bottom_bar
        portraitBottomBar.zoomIv = (ImageView) findViewById(R.id.p_play_pause_iv);//竖屏播放、停止
        portraitBottomBar.titleTv = (TextView) findViewById(R.id.p_total_time);//竖屏播放总时长
        portraitBottomBar.timeTv = (TextView) findViewById(R.id.p_current_time);//竖屏播放当前时间
        portraitBottomBar.playIv = (ImageView) findViewById(R.id.p_zoomin_iv);//竖屏全屏
        portraitBottomBar.progressBar = (SeekBar) findViewById(R.id.p_seekbar);//竖屏播放进度条

        videoView = (VideoView) findViewById(R.id.videoview);

        relatedRadio = (RadioButton) findViewById(R.id.rd_jjxg);//相关视频
        // The related tab button gets its own click listener, apart from the radio group's
        // checked-change listener.
        relatedRadio.setOnClickListener(new FinishClickListener(this));
        detailRadio = (RadioButton) findViewById(R.id.rd_xq);


        //视频加载页
        loadingView = (LoadingView) findViewById(R.id.video_pb);
        loadingView.setVisibility(View.VISIBLE);


        closeButton = (ImageView) findViewById(R.id.close_iv);//关闭按钮
        videoPanel = (RelativeLayout) findViewById(R.id.video_panel_container);//视频窗口大小，全屏时为全屏，否则为原窗口大小


        //横屏播放的top_bar
        landscapeTopBar = new ContentInfoHolder(this);
        landscapeTopBar.root = (RelativeLayout) findViewById(R.id.l_top_pane_container);//横屏top_bar
        landscapeTopBar.titleTv = (TextView) findViewById(R.id.l_back_tv);
        landscapeTopBar.timeTv = (TextView) findViewById(R.id.l_v_name_tv);
        landscapeTopBar.infoTv = (TextView) findViewById(R.id.l_sys_time_tv);//系统时间


        //横屏播放的bottom_bar
        landscapeBottomBar = new HuiFangControlsHolder(this);
        landscapeBottomBar.controlsLayout = (LinearLayout) findViewById(R.id.l_btm_pane_container);//横屏bottom_bar
        landscapeBottomBar.titleTv = (TextView) findViewById(R.id.l_btm_current_time);//横屏视频当前播放时长
        landscapeBottomBar.timeTv = (TextView) findViewById(R.id.l_btm_total_time);//横屏视频总时长
        landscapeBottomBar.volumeBar = (SeekBar) findViewById(R.id.l_btm_video_seekbar);//横屏播放进度条
        landscapeBottomBar.progressBar = (SeekBar) findViewById(R.id.l_btm_voice_seekbar);//横屏声音调节
        landscapeBottomBar.playPauseIv = (ImageView) findViewById(R.id.l_btm_playpause_iv);//横屏播放/停止
        landscapeBottomBar.zoomIv = (ImageView) findViewById(R.id.l_btm_zoomout_iv);//横屏退出全屏

        // The portrait holder's shareIv is bound to a view found in the activity layout and given
        // the shared click listener later.
        portraitBottomBar.shareIv = (ImageView) findViewById(R.id.z_p_airplay_iv);

        //横屏播放的左侧栏
        landscapeLeftPane = new HuiFangSmallHolder(this);
        landscapeLeftPane.root = (RelativeLayout) findViewById(R.id.l_left_pane_container);
        landscapeLeftPane.coverIv = (ImageView) findViewById(R.id.l_left_sc);


        //简介开始
        detailView = LayoutInflater.from(context).inflate(R.layout.view_vp_detail_db,null);
        copyFromView =(TextView) detailView.findViewById(R.id.fromstr);
        titleView = (TextView) detailView.findViewById(R.id.title_tv);
        keywordsView = (TextView) detailView.findViewById(R.id.keywords_tv);
        descriptionView = (TextView) detailView.findViewById(R.id.content_tv);
        updateTimeView = (TextView) detailView.findViewById(R.id.inputtime_tv);
        collectButton = (ImageView) detailView.findViewById(R.id.p_t_sc);
        shareButton = (ImageView) detailView.findViewById(R.id.p_t_share);
        popButton = (ImageView) detailView.findViewById(R.id.p_t_qp);
        collectButton.setVisibility(View.GONE);

        initSerialView();
        //连续剧结束
        initRelatedView();
        //评论
        commentView = LayoutInflater.from(context).inflate(R.layout.view_vp_comlist,null);
        commentList = (XCommentPListView) commentView.findViewById(R.id.com_lv);
    }

    @Override
    public void bindHeadLeftClick() {
        // Reads all the extras that drive the page. The two stream times are parsed with
        // Long.parseLong before the id check, so a missing or non-numeric value throws here.
        catId = getIntent().getStringExtra("catID");
        conId = getIntent().getStringExtra("conID");
        conTitle = getIntent().getStringExtra("conTitle");
        isTopic = getIntent().getBooleanExtra("isTopic", false);
        androidUrl = getIntent().getStringExtra("android_url_hf");
        iosUrl = getIntent().getStringExtra("ios_url_hf");
        streamStartTime = Long.parseLong(getIntent().getStringExtra("wsStreamTimeABS"));
        streamEndTime = Long.parseLong(getIntent().getStringExtra("wsStreamTimeABSEnd"));
        LogUtils.e("ios_url_hf:" + iosUrl + "&wsStreamTimeABS=" + formatTimestamp(streamStartTime)
                + "&wsStreamTimeABSEnd=" + formatTimestamp(streamEndTime));
        // In the same units as the two extras; formatTimestamp treats them as epoch milliseconds.
        streamDuration = streamEndTime - streamStartTime;
        playBillId = getIntent().getStringExtra("playBillID");
        channelTitle = getIntent().getStringExtra("title");
        isPlayback = getIntent().getBooleanExtra("isHuiFang", false);
        // The third tab, the comment tab, is relabelled for topics.
        if (isTopic) {
            ((RadioButton) tabRadioGroup.getChildAt(2)).setText("话题互动");
        }
        //竖屏视频区域为4:3
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(PhoneUtil.getDMWidth(context),
                PhoneUtil.getDMWidth(context) * 3 / 4);
        // Example: a 1080 px wide screen gives 1080 × 3 / 4 = 810 px, using integer division.
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        videoPanel.setLayoutParams(params);
        String bookMarkTime = getIntent().getStringExtra("bookMarkTime");
        if (ObjTool.isNotNull(catId) && ObjTool.isNotNull(conId)) {
            if (ObjTool.isNotNull(bookMarkTime)) {
                // The bookmark is in seconds: "125" becomes 125,000 ms, which refreshProgress adds
                // to the player's position.
                seekOffset = Long.parseLong(bookMarkTime) * 1000L;
            }
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            collectButton.setOnClickListener(clickListener);
            shareButton.setOnClickListener(clickListener);
            popButton.setOnClickListener(clickListener);
            closeButton.setOnClickListener(clickListener);
            portraitBottomBar.shareIv.setOnClickListener(clickListener);
            portraitBottomBar.zoomIv.setOnClickListener(clickListener);
            portraitBottomBar.playIv.setOnClickListener(clickListener);
            // Both progress bars use a 0–1000 scale so refreshProgress and syncSeekBars can share
            // values.
            portraitBottomBar.progressBar.setMax(1000);
            portraitBottomBar.progressBar.setOnSeekBarChangeListener(progressSeekListener);
            portraitBottomBar.root.setOnTouchListener(new HuiFangTouchConsumer(this));
            landscapeTopBar.titleTv.setOnClickListener(clickListener);
            landscapeTopBar.infoTv.setText(StringTool.getSystemTime());
            landscapeLeftPane.coverIv.setOnClickListener(clickListener);
            landscapeBottomBar.playPauseIv.setOnClickListener(clickListener);
            landscapeBottomBar.zoomIv.setOnClickListener(clickListener);
            landscapeBottomBar.volumeBar.setMax(1000);
            landscapeBottomBar.volumeBar.setOnSeekBarChangeListener(progressSeekListener);
            // The volume bar maps one step to one system volume step on the music stream.
            landscapeBottomBar.progressBar.setMax(maxVolume);
            landscapeBottomBar.progressBar.setProgress(currentVolume);
            landscapeBottomBar.progressBar.setOnSeekBarChangeListener(volumeSeekListener);
            landscapeBottomBar.controlsLayout.setOnTouchListener(new HuiFangTouchConsumer2(this));
            tabRadioGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
        } else {
            AppTool.tsMsg(context, "栏目ID或内容ID为空");
            // Leaves the rest of the setup unwired; initPlayer's own id check then skips loading.
            closeActivity();
        }
    }

    /**
     * 非wifi网络时先询问，否则直接加载内容详情和回放地址
     */
    void checkNetworkAndLoad() {
        // Off wifi, nothing loads until the dialog's listener acts.
        if (!PhoneUtil.isWifi(context)) {
            wifiDialog = new ConfirmDialog(context, R.style.MyDialog, new DialogClickListener(this),
                    "当前不是wifi网络，是否继续？");
            wifiDialog.show();
        } else {
            new ConDetTask(conDetCallback, context).execute(catId, conId);
            // The URL extra is decoded before the replay task runs, and the two tasks are started
            // back to back with no ordering between their callbacks.
            new PlayUrlHFTask(hfPlayUrlCallback).execute(URLDecoder.decode(androidUrl), 0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here pairs with the start call in onResume.
        if (videoView != null) {
            videoView.pause();
        }
        if (wakeLock != null) {
            // One release is enough because the lock is not reference-counted.
            wakeLock.release();
        }
    }

    @SuppressLint("Wakelock")
    @Override
    protected void onResume() {
        super.onResume();
        // Asks other audio to pause before playback resumes.
        MediaUtil.sendAudioPauseBroadcast(this);
        if (videoType == 1) {//全屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // portraitParams is only set by enterPortraitLayout, so this applies after any portrait
        // layout has been built.
        if (portraitParams != null) {
            // Once a portrait layout has been built, this request runs after the full-screen one
            // above, so portrait wins when both apply.
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        if (videoView != null) {
            // Restarts playback paused in onPause.
            videoView.start();
        }
        if (wakeLock != null) {
            wakeLock.acquire();
        }


    }

    void switchEpisode(int episode) {
        // Stops the current stream before currentEpisode changes and a new URL is requested.
        videoView.stopPlayback();
        currentEpisode = episode;
        playEpisode();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // Setting the field to null makes every later null check skip the player.
            videoView.stopPlayback();
            videoView = null;
        }

    }

    void playUrl(String url) {
        LogUtils.e("hf的url====" + url);
        // An empty URL shows a toast and closes the page instead of playing.
        if (ObjTool.isNotNull(url)) {
            //记录播放内容
            WatchHistoryPrefs.saveWatch(content);
            if (videoView != null) {
                videoView.stopPlayback();

            }
            // The player is fetched again from the layout so later calls work even after onDestroy
            // cleared the field.
            videoView = (VideoView) findViewById(R.id.videoview);
            videoView.refreshDrawableState();
            loadingView.setVisibility(View.VISIBLE);

            Uri uri = Uri.parse(url);
            // This server time is taken at the moment of the request and handed to the prepared
            // listener along with the activity.
            long timeStart = ServerTimePrefs.getServerTime();

            videoView.setVideoURI(uri);
            videoView.requestFocus();


            videoView.setOnPreparedListener(new PlayerPreparedListener(this, timeStart));

            videoView.setOnErrorListener(new PlayerErrorListener(this));
            videoView.setOnCompletionListener(new PlayerCompletionListener(this));
        } else {
            AppTool.tsMsg(context, "影片地址为空");
            closeActivity();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // type 1 means full-screen entry; any other value, including a missing extra, means
        // portrait.
        videoType = getIntent().getIntExtra("type", 0);

        if (videoType == 1) {//横屏播放
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }




        // Keeps the screen on, and the next flag lets the page show over the lock screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        setContentView(R.layout.act_video_play_huifang);
        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_BRIGHT_WAKE_LOCK with ON_AFTER_RELEASE, tagged with the base class's className;
        // it is held between onResume and onPause.
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, className);
        wakeLock.setReferenceCounted(false);
        initPlayer();

        // When the activity already starts in landscape, the episode and tab area is hidden and
        // the video panel fills the screen, overriding the 4:3 params set in bindHeadLeftClick.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById(R.id.con_btm_container).setVisibility(View.GONE);//下面的控制条
            findViewById(R.id.video_panel_container).setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // ShareSDK is initialised after the player setup.
        ShareSDK.initSDK(this);//初始化
    }



}
