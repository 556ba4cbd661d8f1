/*
 * Plays a live broadcast in a Vitamio VideoView. Off wifi, onCreate waits for the ExitDialog; on
 * wifi it runs initViews, bindHeadLeftClick and checkNetworkAndLoad in that order.
 * bindHeadLeftClick reads the intent extras and wires the listeners. ConDetTask's reply goes to
 * GBContentCallback, and startPlayback posts an address to playHandler as message 1. showControls
 * shows the portrait bar or the landscape pair and schedules message 991 to hide them after 3 s;
 * rotation switches between fullscreen and the 4:3 panel.
 */
package com.obsavio.ui.video;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;
import com.ocean.util.StringTool;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivityOld;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.ConDetTask;
import com.obsavio.model.ContentStruct;
import com.obsavio.model.LiveItemStruct;
import com.obsavio.utils.MediaUtil;
import com.obsavio.view.LoadingView;
import com.obsavio.view.XCommentPListView;
import com.obsavio.view.dialog.ExitDialog;

import io.vov.vitamio.widget.VideoView;

/**
 * 广播直播页面
 */
public class VideoGBActivity extends BaseActivityOld {

    private VideoView videoView;
    private RelativeLayout videoPanel;
    private FrameLayout contentContainer;
    private LinearLayout bottomContainer;
    private RadioGroup tabGroup;
    private ImageView closeButton;

    // 竖屏控制条
    private VideoGBHolder portraitControls;
    // 横屏顶部控制条
    GBTopControls landscapeTopBar;
    // 横屏底部控制条
    private GBBottomControls landscapeBottomBar;

    /**
     * detailView and commentView are inflated once in initViews and swapped into contentContainer.
     */
    private View detailView;
    private TextView keywordsView;
    private TextView contentView;
    private View commentView;
    XCommentPListView commentList;

    LoadingView loadingView;
    ImageView thumbView;

    // 非wifi网络确认对话框
    ExitDialog confirmDialog;

    String catId;
    String conId;
    String title;
    String channelName;
    String playBillId;
    /**
     * Replaced by the android_url_hf extra, which is null when the intent lacks it.
     */
    String hfUrl = "";
    boolean isTopic;
    /**
     * Filled from the serializable liStruct extra.
     */
    LiveItemStruct liveItem = null;

    ContentStruct content;
    String airUrl = "";
    /**
     * Starts true because the bars are visible in the layout.
     */
    boolean controlsVisible = true;

    String[] tabKeys = { "zx", "pl" };
    /**
     * Starts at "pl", index 1.
     */
    String currentTab = tabKeys[1];

    /**
     * 991 hides the controls; message 1 plays the URL in obj.
     */
    public Handler handler = new GbHandler(this);
    Handler playHandler = new VideoGBHandler(this);

    /**
     * One listener serves the close, share and zoom buttons of both control sets.
     */
    View.OnClickListener clickListener = new GBControlClickListener(this);

    LogPrinter contentCallback = new GBContentCallback(this);
    LogPrinter playUrlCallback = new GBAirUrlCallback(this);

    void playUrl(String url) {
        LogUtils.e("广播地址：" + url);
        // The loading view is shown before the stream opens.
        loadingView.setVisibility(View.VISIBLE);
        videoView.setVideoURI(Uri.parse(url));
    }

    /**
     * An empty address ends the page.
     */
    void startPlayback(String url) {
        if (ObjTool.isNotNull(url)) {
            // The address is posted as message 1 instead of being played directly.
            playHandler.obtainMessage(1, url).sendToTarget();
        } else {
            AppTool.tsMsg(context, "广播地址为空");
            closeActivity();
        }
    }

    final void showControls() {
        controlsVisible = true;
        // The landscape bars show only when the requested orientation is
        // SCREEN_ORIENTATION_LANDSCAPE; any other value, including unspecified, shows the portrait
        // bar.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            landscapeTopBar.container.setVisibility(View.VISIBLE);
            landscapeBottomBar.container.setVisibility(View.VISIBLE);
            landscapeTopBar.timeView.setText(StringTool.getSystemTime());
        } else {
            portraitControls.container.setVisibility(View.VISIBLE);
        }
        // Each show restarts the timer: taps 2 s apart hide the bars 3 s after the second one.
        handler.removeMessages(991);
        handler.sendEmptyMessageDelayed(991, 3000);
    }

    final void hideControls() {
        controlsVisible = false;
        // All three bars are hidden whatever the orientation.
        landscapeTopBar.container.setVisibility(View.GONE);
        landscapeBottomBar.container.setVisibility(View.GONE);
        portraitControls.container.setVisibility(View.GONE);
    }

    /**
     * A tap that no control took shows or hides the controls.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // landscapeTopBar is null until initViews runs, so before the wifi dialog is accepted taps
        // fall through to super; only ACTION_DOWN toggles.
        if (event.getAction() == MotionEvent.ACTION_DOWN && landscapeTopBar != null) {
            if (controlsVisible) {
                hideControls();
            } else {
                showControls();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    final void showDetailView() {
        // The container is emptied first, so the view being added is not already attached to it.
        contentContainer.removeAllViews();
        // content must be set before this runs.
        keywordsView.setText(content.getTitle());
        contentView.setText(content.getDescription());
        contentContainer.addView(detailView);
    }

    final void showCommentView() {
        contentContainer.removeAllViews();
        contentContainer.addView(commentView);
    }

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

        portraitControls = new VideoGBHolder(this);
        portraitControls.container = (RelativeLayout) findViewById(R.id.z_p_b_container);
        portraitControls.firstIv = (ImageView) findViewById(R.id.z_p_b_share_iv);
        portraitControls.secondIv = (ImageView) findViewById(R.id.z_p_zoomin_iv);

        landscapeTopBar = new GBTopControls(this);
        landscapeTopBar.container = (RelativeLayout) findViewById(R.id.z_l_t_container);
        landscapeTopBar.titleView = (TextView) findViewById(R.id.z_l_v_name_iv);
        landscapeTopBar.timeView = (TextView) findViewById(R.id.z_l_sys_time_tv);

        landscapeBottomBar = new GBBottomControls(this);
        landscapeBottomBar.container = (RelativeLayout) findViewById(R.id.z_l_b_container);
        landscapeBottomBar.shareButton = (ImageView) findViewById(R.id.z_l_b_share_iv);
        landscapeBottomBar.zoomOutButton = (ImageView) findViewById(R.id.z_l_b_zoomout_iv);

        // Both tab views are inflated without a parent; the show methods attach them.
        detailView = LayoutInflater.from(context).inflate(R.layout.view_vp_detail_zb, null);
        keywordsView = (TextView) detailView.findViewById(R.id.keywords_tv);
        contentView = (TextView) detailView.findViewById(R.id.content_tv);
        commentView = LayoutInflater.from(context).inflate(R.layout.view_vp_comlist, null);
        commentList = (XCommentPListView) commentView.findViewById(R.id.com_lv);
    }

    @Override
    public void bindHeadLeftClick() {
        catId = getIntent().getStringExtra("catID");
        conId = getIntent().getStringExtra("conID");
        title = getIntent().getStringExtra("title");
        // channelName starts as a copy of title.
        channelName = title;
        isTopic = getIntent().getBooleanExtra("isTopic", false);
        hfUrl = getIntent().getStringExtra("android_url_hf");
        playBillId = getIntent().getStringExtra("playBillID");
        liveItem = (LiveItemStruct) getIntent().getSerializableExtra("liStruct");

        // 4:3 panel under the top edge
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(PhoneUtil.getDMWidth(context), PhoneUtil.getDMWidth(context) * 3 / 4);
        // Integer math multiplies first: a 721-pixel width gives 2163 / 4 = 540.
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        videoPanel.setLayoutParams(params);
        videoView.setOnPreparedListener(new GBPreparedListener(this));
        videoView.setOnCompletionListener(new GBCompletionListener(this));

        closeButton.setOnClickListener(clickListener);
        portraitControls.firstIv.setOnClickListener(clickListener);
        portraitControls.secondIv.setOnClickListener(clickListener);
        portraitControls.container.setOnTouchListener(new GBTouchIgnoreListener(this));
        landscapeBottomBar.shareButton.setOnClickListener(clickListener);
        landscapeBottomBar.zoomOutButton.setOnClickListener(clickListener);
        landscapeBottomBar.container.setOnTouchListener(new GBTouchSwallowListener(this));
        ((RadioButton) findViewById(R.id.rd_dianbo)).setOnClickListener(new GBPlayBillClickListener(this));
        tabGroup.setOnCheckedChangeListener(new GBTabCheckListener(this));
    }

    /**
     * Loads the channel's detail; its callback then asks for the play address.
     */
    void checkNetworkAndLoad() {
        // Without a network only a toast appears and the page stays open.
        if (!PhoneUtil.isNetAvaiable(context)) {
            AppTool.tsMsg(context, "网络不可用");
        } else if (ObjTool.isNotNull(catId) || ObjTool.isNotNull(conId)) {
            showLoading();
            new ConDetTask(contentCallback, context).execute(catId, conId);
        } else {
            AppTool.tsMsg(context, "栏目ID或内容ID为空");
            closeActivity();
        }
    }

    void enterFullscreen() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FILL_PARENT on both sides drops the ALIGN_PARENT_TOP rule of the panel.
        videoPanel.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT));
        bottomContainer.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        // Showing the controls after the resize restarts the 3 s hide timer.
        showControls();
    }

    void exitFullscreen() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Rebuilds the 4:3 panel of bindHeadLeftClick, for example 720 wide gives 540 high.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(PhoneUtil.getDMWidth(context), PhoneUtil.getDMWidth(context) * 3 / 4);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        videoPanel.setLayoutParams(params);
        bottomContainer.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);
        showControls();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Before setup the views are null, so rotation changes nothing.
        if (landscapeTopBar == null) {
            return;
        }
        // Hiding all three bars first leaves only the set that showControls turns on.
        hideControls();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterFullscreen();
        } else {
            exitFullscreen();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is kept on while the broadcast plays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.act_video_play_gb);
        context = this;
        pageName = "广播直播页面";
        // Off wifi nothing is set up until the dialog's OK.
        if (!PhoneUtil.isWifi(context)) {
            confirmDialog = new ExitDialog(context, R.style.MyDialog, new GBDialogClickListener(this), "当前不是wifi网络，是否继续？");
            confirmDialog.show();
        } else {
            initViews();
            bindHeadLeftClick();
            checkNetworkAndLoad();
        }
    }

    @Override
    protected void onResume() {
        // Asks other audio playback to pause before the radio plays on.
        MediaUtil.sendAudioPauseBroadcast(this);
        // videoView is null until initViews runs, for example while the wifi dialog is open.
        if (videoView != null) {
            videoView.start();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Paused here and started again in onResume.
        if (videoView != null) {
            videoView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Playback stops after super.onDestroy; the null check covers a page closed before setup.
        super.onDestroy();
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }
}
