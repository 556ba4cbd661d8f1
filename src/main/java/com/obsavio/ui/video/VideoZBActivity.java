/*
 * Plays a live channel in a Vitamio VideoView with a details or comments panel below it. onCreate
 * runs initPlayer, which builds view holders in initViews, then reads launch extras and wires the
 * player in bindHeadLeftClick. With a category or content id it checks the network before
 * ConDetTask fetches the content detail for dataCallback. Player callbacks record loading and
 * start times, take the stream's shape and toggle the loading view around buffering. Delayed
 * handler messages drive the overlays, orientation changes swap portrait and fullscreen layouts,
 * and closing sends a live-cast analytics record.
 */
package com.obsavio.ui.video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cdtv.protollib.model.LiveCast;
import com.cdtv.protollib.model.OnClickInfo;
import com.cdtv.protollib.util.LogUtils;
import com.cdtv.protollib.util.MATool;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;
import com.ocean.util.StringTool;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivityOld;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.ConDetTask;
import com.obsavio.http.LiveDetTask;
import com.obsavio.model.ContentStruct;
import com.obsavio.model.LiveItemStruct;
import com.obsavio.utils.MediaUtil;
import com.obsavio.utils.ServerTimePrefs;
import com.obsavio.view.LoadingView;
import com.obsavio.view.XCommentPListView;
import com.obsavio.view.dialog.ExitDialog;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.VideoView;

/**
 * 直播播放页面
 */
public class VideoZBActivity extends BaseActivityOld implements MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener{
    
    /**
     * Message ids posted to handler: showControls sends the progress one at once and the hide one
     * after 3000 ms, and hideControls cancels pending progress messages.
     */
    private static final int MSG_UPDATE_PROGRESS = 990;
    private static final int MSG_HIDE_CONTROLS = 991;

    /**
     * Stays null when the library check in initPlayer fails, which is why the playback helpers and
     * lifecycle methods test it first.
     */
    private VideoView videoView;

    /**
     * videoPanel is the player area that gets new layout params on every orientation change;
     * contentContainer holds one page at a time, and bottomContainer is hidden in fullscreen.
     */
    private RelativeLayout videoPanel;
    private FrameLayout contentContainer;
    private LinearLayout bottomContainer;

    // 竖屏控制条
    private ZbLandscapeControls portraitControls;
    // 顶部控制条
    ZbTitleBarViews landscapeTopBar;

    // 底部控制条
    private ZbPortraitControls landscapeBottomBar;

    // 底部标签切换
    private RadioGroup tabGroup;

    private View detailView;

    private View commentView;
    XCommentPListView commentList;
    
    private LoadingView loadingView;
    private ImageView closeButton;

    /**
     * portraitLayoutParams stays null until onPrepared or showPortraitLayout builds it, and
     * onResume treats a non-null value as the cue to force portrait. landscapeLayoutParams always
     * fills the parent.
     */
    private RelativeLayout.LayoutParams portraitLayoutParams = null;
    private RelativeLayout.LayoutParams landscapeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
            RelativeLayout.LayoutParams.FILL_PARENT);

    // 非wifi网络确认对话框
    ExitDialog confirmDialog;

    private String androidUrl = "";

    /**
     * Launch extras read in bindHeadLeftClick; if both catId and conId are empty the screen
     * closes. conId and title also identify the channel in the analytics record.
     */
    String catId;
    String conId;
    String title;
    String playBillId;
    boolean isTopic;

    /**
     * Optional item from the "liStruct" extra. When present, its tvorfm value decides how
     * buffering end updates the loading area and also becomes the analytics cast type, and its
     * absence triggers a LiveDetTask fetch.
     */
    LiveItemStruct liveItem = null;

    private ImageView thumbView = null;

    /**
     * Set only when buffering started during playback, so buffering end resumes only playback this
     * class paused itself.
     */
    private boolean wasPausedForBuffer;
    private ProgressBar progressBar;

    // 音量相关
    AudioManager audioManager;
    /**
     * maxVolume is the music-stream maximum, read in bindHeadLeftClick and used as the volume
     * bar's max; currentVolume holds the music volume from the latest syncVolume.
     */
    private int maxVolume = 0;
    int currentVolume;

    // 底部相关
    private TextView keywordsView;
    private TextView contentView;
    // 点播
    RadioButton replayRadio;

    /**
     * Panel height divided by width. It starts at the 3:4 height ratio and onPrepared replaces it
     * with the stream's own ratio when the stream reports a width.
     */
    float aspectRatio = 0.75f;
    private String extraText = "";
    /**
     * True from showControls until hideControls.
     */
    boolean controlsVisible = false;

    /**
     * currentTab always holds one of tabKeys and starts as the second key, "pl".
     */
    String[] tabKeys = { "zx", "pl" };
    String currentTab = tabKeys[1];

    /**
     * Content detail for this channel; showDetailView reads its title and description, so it must
     * be non-null when the detail tab is shown.
     */
    ContentStruct content;

    /**
     * Starts empty, but the read of the "android_url_hf" extra replaces it and gives null when
     * that extra is absent.
     */
    String hfUrl = "";

    private String streamTimeAbs = "";
    private String streamTimeAbsEnd = "";
    /**
     * Current time in seconds shifted by the server time difference, taken when the launch extras
     * are read.
     */
    private long startTimeSec = 0;
    
    /**
     * Server time taken in playUrl; onPrepared subtracts it to get the loading length.
     */
    private long loadStartTime;
    
    /**
     * Becomes true only when startPlayback receives a non-empty URL.
     */
    boolean playerStarted = false;
    

    /*-------分析数据 start--------*/
    private String startTime = "";
    /**
     * startTime and endTime hold server timestamps as strings, and their difference is divided by
     * 1000 to give seconds; startTime stays empty until the stream is prepared, which gates
     * reportPlayback.
     */
    private String endTime = "";
    private String videoLength = "0s";
    private String loadingLength = "0s";
    /*-------分析数据 end--------*/
    
    /**
     * 主线程消息处理
     */
    public Handler handler = new VideoZBHandler(this);

    OnClickInfo clickInfo = new OnClickInfo();
    
    /**
     * One listener instance is shared by the close button and the portrait and landscape control
     * icons; it receives the clicked view to tell them apart.
     */
    View.OnClickListener clickListener = new ZbShareClickListener(this);

    /**
     * Attached to the landscape volume seek bar in bindHeadLeftClick, after the bar's initial
     * values are set.
     */
    private SeekBar.OnSeekBarChangeListener seekListener = new ZbVolumeSeekListener(this);
    
    /**
     * Records the load start before handing the URI to the VideoView; the outcome arrives later
     * through onPrepared or onError.
     */
    private void playUrl(String url) {
        LogUtils.e("直播地址：" + url);
        loadStartTime = ServerTimePrefs.getServerTime();
        videoView.setVideoURI(Uri.parse( url ));
    }
    
    private void initPlayer() {
        // A failed library check returns before any view setup, leaving videoView and all view
        // holders null.
        if (!LibsChecker.checkVitamioLibs(this)) {
            return;
        }
        
        // context must be set before initViews, because initViews inflates the detail and comment
        // pages with it.
        context = this;
        pageName = "直播播放页面";
        
        initViews();
        bindHeadLeftClick();
        // Loading starts only when an id is present; bindHeadLeftClick has already shown a toast
        // and closed the screen otherwise.
        if (ObjTool.isNotNull(catId) || ObjTool.isNotNull(conId)) {
            checkNetworkAndLoad();
        }
    }
    
    /**
     * 内容详情请求回调
     */
    LogPrinter dataCallback = new ZBContentCallback(this);

    /**
     * 记录直播数据
     */
    final void reportPlayback() {
        // endTime is taken on every call, but a record is sent only if onPrepared set startTime,
        // that is, only after the stream actually became ready.
        endTime = ( ServerTimePrefs.getServerTime() ) + "";
        if (ObjTool.isNotNull(startTime)) {
            String contentType = "tv";
            if (ObjTool.isNotNull(liveItem) && ObjTool.isNotNull(liveItem.tvorfm)) {
                contentType = liveItem.tvorfm;
            }

            LiveCast cast = new LiveCast();
            cast.setCast_channel(title);
            cast.setCast_channel_id(conId);
            cast.setCast_type(contentType);
            // substring(0, 10) keeps the first ten digits of each timestamp: for start
            // "1000000000000" and end "1000000090500" the record gets "1000000000" and
            // "1000000090".
            cast.setEnd_time(endTime.substring(0, 10));
            cast.setStart_time(startTime.substring(0, 10));
            // With the same values, (1000000090500 - 1000000000000) / 1000 = 90 in integer
            // division, so videoLength becomes "90s".
            videoLength = ( Long.parseLong(endTime) - Long.parseLong(startTime) ) / 1000 + "s";
            cast.setVideo_length(videoLength);
            cast.setLoading_length(loadingLength);

            // The cast object is serialized to JSON and logged under the action name "live_cast".
            MATool.getInstance().sendActionLog(context, "直播页面", "live_cast", JSONObject.toJSONString(cast));
        }
    }

    /**
     * 更新播放区域显示
     */
    private void updateLoadingView() {
        // With a "tv" item or no item at all, the loading view is hidden. For any other tvorfm
        // value the loading view stays, only the progress bar hides, and the item's thumbnail is
        // shown in thumbView.
        if(ObjTool.isNotNull(liveItem)) {
            if("tv".equals(liveItem.tvorfm)){
                loadingView.setVisibility(View.GONE);
            }else{
                progressBar.setVisibility(View.GONE);
                CustomApplication.getInstance()
                        .getImageLoader()
                        .displayImage(
                                liveItem.thumb_mob,
                                thumbView,
                                ImageOptions.defaultOptions,
                                CustomApplication.helper);
            }
        }else{
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * 暂停播放视频
     */
    private void pausePlayback() {
        // This and the next two helpers check for null because videoView is never assigned when
        // initPlayer returns early.
        if (videoView != null) {
            videoView.pause();
        }
    }

    /**
     * 继续播放视频
     */
    private void resumePlayback() {
        if (videoView != null) {
            videoView.start();
        }
    }

    /**
     * 判断视频是否正在播放中
     */
    private boolean isVideoPlaying() {
        if (videoView != null)
            return videoView.isPlaying();

        return false;
    }

    /**
     * 显示控制条
     */
    final void showControls() {
        // Which bars are shown depends on the requested orientation; when it is neither landscape
        // nor portrait no bar becomes visible, but the progress and hide messages are still sent.
        controlsVisible = true;
        syncVolume();
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            landscapeTopBar.layout.setVisibility(View.VISIBLE);
            landscapeBottomBar.controlLayout.setVisibility(View.VISIBLE);
            landscapeTopBar.durationView.setText(StringTool.getSystemTime());
            portraitControls.controlLayout.setVisibility(View.GONE);
        } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            portraitControls.controlLayout.setVisibility(View.VISIBLE);
        }
        // Starts the progress refresh at once, then replaces any pending hide message, so each
        // call keeps the controls visible for a full three seconds from now.
        handler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
        handler.removeMessages(MSG_HIDE_CONTROLS);
        handler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLS, 3000);
    }

    /**
     * 显示系统音量同步
     */
    private void syncVolume() {
        // The bar's progress is set before its max, and both come from the music stream, so the
        // bar matches the system volume each time controls are shown.
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        landscapeBottomBar.volumeSeekBar.setProgress(currentVolume);
        landscapeBottomBar.volumeSeekBar.setMax(maxVolume);
    }

    /**
     * 隐藏控制条
     */
    final void hideControls() {
        // Only pending progress messages are removed; a pending hide message still arrives later
        // and hides the already hidden bars again.
        controlsVisible = false;
        handler.removeMessages(MSG_UPDATE_PROGRESS);
        landscapeTopBar.layout.setVisibility(View.GONE);
        landscapeBottomBar.controlLayout.setVisibility(View.GONE);
        portraitControls.controlLayout.setVisibility(View.GONE);
    }

    /**
     * 显示详情
     */
    final void showDetailView() {
        // Removing the current child first keeps exactly one page in contentContainer.
        contentContainer.removeAllViews();
        keywordsView.setText(content.getTitle());
        contentView.setText(content.getDescription());
        contentContainer.addView(detailView);
    }

    /**
     * 显示评论列表
     */
    final void showCommentView() {
        contentContainer.removeAllViews();
        contentContainer.addView(commentView);
        // Comments are requested only when ObjTool reports the list as not set, so returning to
        // this tab does not reload a list that already has data.
        if (!ObjTool.isNotNull(commentList.getConList())) {
            commentList.setData(catId, conId, title, isTopic, "直播播放页面");
        }
    }

    /**
     * 启动播放
     */
    void startPlayback(String url) {
        // An empty URL ends the screen with a toast instead of starting the player.
        if (ObjTool.isNotNull(url)) {
            playerStarted = true;
            playUrl(url);
        }else{
            AppTool.tsMsg(context, "影片地址为空");
            closeActivity();
        }
    }

    /**
     * Only finds views, builds the control holders and inflates the two tab pages; no listeners
     * are attached here, so bindHeadLeftClick must run afterwards.
     */
    @Override
    public void initViews() {
        bottomContainer = (LinearLayout) findViewById(R.id.con_btm_container);
        contentContainer = (FrameLayout) findViewById(R.id.content_container);
        tabGroup = (RadioGroup) findViewById(R.id.tab_rg);
        videoView = (VideoView) findViewById(R.id.videoview);
        loadingView = (LoadingView) findViewById(R.id.video_pb);
        closeButton = (ImageView) findViewById(R.id.close_iv);
        videoPanel = (RelativeLayout) findViewById(R.id.video_panel_container);

        thumbView = (ImageView) findViewById(R.id.def_gb_image);
        progressBar = (ProgressBar) findViewById(R.id.pBar);

        portraitControls = new ZbLandscapeControls(this);
        portraitControls.controlLayout = (RelativeLayout) findViewById(R.id.z_p_b_container);
        portraitControls.playPauseView = (ImageView) findViewById(R.id.z_p_b_share_iv);
        portraitControls.backView = (ImageView) findViewById(R.id.z_p_zoomin_iv);
        portraitControls.shareView = (ImageView) findViewById(R.id.z_p_airplay_iv);

        landscapeTopBar = new ZbTitleBarViews(this);
        landscapeTopBar.layout = (RelativeLayout) findViewById(R.id.z_l_t_container);
        landscapeTopBar.titleView = (TextView) findViewById(R.id.z_l_v_name_iv);
        landscapeTopBar.durationView = (TextView) findViewById(R.id.z_l_sys_time_tv);

        landscapeBottomBar = new ZbPortraitControls(this);
        landscapeBottomBar.controlLayout = (RelativeLayout) findViewById(R.id.z_l_b_container);
        landscapeBottomBar.playPauseView = (ImageView) findViewById(R.id.z_l_b_share_iv);
        landscapeBottomBar.fullscreenView = (ImageView) findViewById(R.id.z_l_b_zoomout_iv);
        landscapeBottomBar.volumeSeekBar = (SeekBar) findViewById(R.id.z_l_b_voice_seekbar);

        // Both tab pages are inflated once with no parent and are later swapped into
        // contentContainer by showDetailView and showCommentView.
        detailView = LayoutInflater.from(context).inflate(R.layout.view_vp_detail_zb, null);
        keywordsView = (TextView) detailView.findViewById(R.id.keywords_tv);
        contentView = (TextView) detailView.findViewById(R.id.content_tv);
        commentView = LayoutInflater.from(context).inflate(R.layout.view_vp_comlist, null);
        commentList = (XCommentPListView) commentView.findViewById(R.id.com_lv);
    }

    /**
     * Reads all launch extras first. With an id present, it then sizes the panel, configures the
     * player and volume and attaches every listener; otherwise it shows a toast and closes the
     * screen.
     */
    @Override
    public void bindHeadLeftClick() {
        catId = getIntent().getStringExtra("catID");
        conId = getIntent().getStringExtra("conID");
        isTopic = getIntent().getBooleanExtra("isTopic", false);
        hfUrl = getIntent().getStringExtra("android_url_hf");
        streamTimeAbs = getIntent().getStringExtra("wsStreamTimeABS");
        streamTimeAbsEnd = getIntent().getStringExtra("wsStreamTimeABSEnd");
        playBillId = getIntent().getStringExtra("playBillID");
        title = getIntent().getStringExtra("title");

        liveItem = (LiveItemStruct) getIntent().getSerializableExtra("liStruct");
        // 当前时间
        startTimeSec = System.currentTimeMillis() / 1000 + ServerTimePrefs.getTimeDiff();

        // androidUrl is copied from the live item only when one was passed.
        if (ObjTool.isNotNull(liveItem)) {
            androidUrl = liveItem.getAndroid_url();
        }

        if (ObjTool.isNotNull(catId) || ObjTool.isNotNull(conId)) {
            // The panel starts at screen width with a 3:4 height in integer division: a width of
            // 1080 gives a height of 1080 * 3 / 4 = 810.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(PhoneUtil.getDMWidth(context), PhoneUtil.getDMWidth(context) * 3 / 4);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            videoPanel.setLayoutParams(params);

            videoView.setVideoQuality(16);

            loadingView.setVisibility(View.VISIBLE);

            videoView.setOnPreparedListener(this);
            videoView.setOnErrorListener(this);
            videoView.setBufferSize(3);

            closeButton.setOnClickListener(clickListener);

            // The info listener is registered only on API 14 and above, so on older devices
            // buffering events never toggle the loading view.
            if (Build.VERSION.SDK_INT >= 14) {
                videoView.setOnInfoListener(this);
            }

            // The audio manager and maxVolume must be ready before syncVolume runs below and
            // before showControls is ever called.
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

            portraitControls.playPauseView.setOnClickListener(clickListener);
            portraitControls.backView.setOnClickListener(clickListener);
            portraitControls.shareView.setOnClickListener(clickListener);
            portraitControls.controlLayout.setOnTouchListener(new ZBTouchConsumer(this));

            landscapeBottomBar.playPauseView.setOnClickListener(clickListener);
            landscapeBottomBar.fullscreenView.setOnClickListener(clickListener);

            // syncVolume runs before the seek listener is attached, so the initial setProgress is
            // not reported to that listener.
            syncVolume();
            landscapeBottomBar.volumeSeekBar.setOnSeekBarChangeListener(seekListener);
            landscapeBottomBar.controlLayout.setOnTouchListener(new ZBTouchConsumer2(this));

            // The replay button lies outside the control holders, so it is looked up here rather
            // than in initViews.
            replayRadio = (RadioButton) findViewById(R.id.rd_dianbo);

            // The replay tab needs a live item. Without one it is hidden until the channel, loaded
            // here, shows a programme list; its listener is attached either way.
            if (!ObjTool.isNotNull(liveItem)) {
                replayRadio.setVisibility(View.GONE);
                new LiveDetTask(new ZBLiveItemCallback(this)).execute(catId, conId);
            }
            
            replayRadio.setOnClickListener(new PlayBillClickListener(this));

            tabGroup.setOnCheckedChangeListener(new ZbTabCheckListener(this));
        } else {
            AppTool.tsMsg(context, "栏目ID或内容ID为空");
            closeActivity();
        }
    }
    
    /**
     * Sends the analytics record first, so its end time is the moment of closing.
     */
    @Override
    public void closeActivity() {
        reportPlayback();
        super.closeActivity();
    }

    /**
     * 显示竖屏界面
     */
    void showPortraitLayout() {
        // The screen-lock and fullscreen window flags set for landscape are cleared before the
        // panel is resized.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        videoView.setVideoLayout(VideoView.VIDEO_LAYOUT_ORIGIN, 0);
        // Height is the screen width times aspectRatio, truncated: a width of 1080 with ratio
        // 0.5625 gives 607.
        portraitLayoutParams = new RelativeLayout.LayoutParams(PhoneUtil.getDMWidth(context), (int) (PhoneUtil.getDMWidth(context) * aspectRatio));
        portraitLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        portraitLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        videoPanel.setLayoutParams(portraitLayoutParams);
        videoView.setVideoLayout(VideoView.VIDEO_LAYOUT_SCALE, 0);
    }

    /**
     * 显示横屏界面
     */
    void showLandscapeLayout() {
        // Adds fullscreen window flags, lets the panel fill the parent, and hides the overlay
        // bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        videoView.setVideoLayout(VideoView.VIDEO_LAYOUT_SCALE, 0);
        videoPanel.setLayoutParams(landscapeLayoutParams);
        hideControls();
    }

    /**
     * 进入全屏
     */
    void enterFullscreen() {
        // Both landscape bars are made visible here directly, without the three-second hide timer
        // that showControls starts.
        showLandscapeLayout();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bottomContainer.setVisibility(View.GONE);
        portraitControls.controlLayout.setVisibility(View.GONE);
        landscapeTopBar.layout.setVisibility(View.VISIBLE);
        landscapeBottomBar.controlLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 退出全屏
     */
    void exitFullscreen() {
        // Portrait layout shows the bottom panel and the portrait controls again and hides both
        // landscape bars.
        showPortraitLayout();
        landscapeTopBar.layout.setVisibility(View.GONE);
        landscapeBottomBar.controlLayout.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.VISIBLE);
        portraitControls.controlLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 检查网络情况并提示
     */
    void checkNetworkAndLoad() {
        // Off wifi, loading waits on the user's choice in the confirmation dialog; on wifi the
        // detail request starts at once.
        if (!PhoneUtil.isWifi(context)) {
            confirmDialog = new ExitDialog(context, R.style.MyDialog, new ZbDialogClickListener(this), "当前不是wifi网络，是否继续？");
            confirmDialog.show();
        } else {
            new ConDetTask(dataCallback, context).execute(catId, conId);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // hideControls clears controlsVisible and stops progress messages before the layout is
        // swapped for the new orientation.
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideControls();
            enterFullscreen();
        } else {
            hideControls();
            exitFullscreen();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on and lets the window show over the lock screen while the stream
        // plays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        setContentView(R.layout.act_video_play_zb);
        initPlayer();
        // A screen created already in landscape gets no configuration change, so the bottom panel
        // is hidden and the player area made full size here.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById(R.id.con_btm_container).setVisibility(View.GONE);
            findViewById(R.id.video_panel_container).setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                    RelativeLayout.LayoutParams.FILL_PARENT));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // videoView is null when the library check in initPlayer failed.
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        // Every error code shows a toast with what and extra and then closes the screen.
        switch (what) {
            case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                AppTool.tsMsg(context, "播放视频失败,错误码(" + what + "," + extra + ")");
                closeActivity();
                break;
            default:
                AppTool.tsMsg(context, "播放视频失败,错误码(" + what + "," + extra + ")");
                closeActivity();
                break;
        }
        // Returning true tells the player that the error has been handled.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer arg0, int arg1, int arg2) {
        switch (arg1) {
            // 缓冲开始
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                // Pauses only when the player is actually playing, and records that so buffering
                // end knows to resume.
                if (isVideoPlaying()) {
                    pausePlayback();
                    wasPausedForBuffer = true;
                }
                com.ocean.util.LogUtils.d("setOnInfoListener----缓存开始");
                loadingView.setVisibility(View.VISIBLE);
                break;
            // 缓冲结束
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                com.ocean.util.LogUtils.d("setOnInfoListener----缓存完成");
                // Resumes only playback paused at buffering start, then updates the loading area
                // by the live item's type.
                if (wasPausedForBuffer) {
                    resumePlayback();
                    wasPausedForBuffer = false;
                }
                updateLoadingView();
                break;
        }
        return true;
    }

    @Override
    protected void onPause() {
        // Pauses the player before the activity itself pauses.
        if (videoView != null) {
            videoView.pause();
        }
        super.onPause();
    }

    /**
     * Marks the stream start and the loading time in whole seconds: with a load start of 5000 and
     * a prepared time of 7400, (7400 - 5000) / 1000 = 2 gives "2s".
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        // 拉流时间
        startTime = ( ServerTimePrefs.getServerTime() ) + "";
        // 计算loading时间
        loadingLength = ( ServerTimePrefs.getServerTime() - loadStartTime ) / 1000 + "s";
        
        // A stream of 1280 by 720 gives 720 / 1280 = 0.5625; a width of 0 keeps the previous ratio
        // and avoids division by zero.
        if (mp.getVideoWidth() > 0) {
            aspectRatio = (float) mp.getVideoHeight() / mp.getVideoWidth();
        }

        // The params are only stored here and not applied; being non-null makes onResume force
        // portrait from now on.
        portraitLayoutParams = new RelativeLayout.LayoutParams(PhoneUtil.getDMWidth(context), (int) (PhoneUtil.getDMWidth(context) * aspectRatio));
        // The video touch listener is attached only once the stream is prepared, so touches before
        // then are not routed to it.
        videoView.setOnTouchListener(new ZbVideoTouchListener(this));
        updateLoadingView();
    }

    @Override
    protected void onResume() {
        // Sends the audio-pause broadcast each time the screen resumes, before the player is
        // restarted.
        MediaUtil.sendAudioPauseBroadcast(this);
        // Portrait is forced only after the stream has been prepared at least once.
        if (portraitLayoutParams != null) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The player is resumed and then started again after onPause paused it.
        if (videoView != null) {
            videoView.resume();
            videoView.start();
        }
        super.onResume();
    }

}
