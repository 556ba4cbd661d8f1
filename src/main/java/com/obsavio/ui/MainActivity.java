/*
 * Hosts the app's three main screens as tabs and ties the activity's lifetime to background music
 * playback. onCreate builds a TabHost whose tabs each launch their own activity by Intent, and the
 * bottom radio group switches between them by tag while logging a navigation event. The back key
 * opens a confirmation dialog instead of leaving directly. The first onResume registers one
 * receiver for the playback broadcasts that MusicPlayService sends. onDestroy removes the floating
 * view if one was added, resets the saved play status and index, stops the service and unregisters
 * the receiver.
 */
package com.obsavio.ui;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TabHost;

import com.cdtv.protollib.model.OnClickInfo;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.ocean.util.LogUtils;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.ui.home.HomeActivity;
import com.obsavio.ui.music.MusicActivity;
import com.obsavio.ui.user.UserCenterAct;

public class MainActivity extends TabActivity implements RadioGroup.OnCheckedChangeListener {

	/**
	 * These five window and floating-view fields are only assigned in showFloatView; onDestroy
	 * treats a non-null floatLayout as proof that the view was added to windowManager.
	 */
	WindowManager windowManager;
	WindowManager.LayoutParams layoutParams;
	LinearLayout floatLayout;
	ImageView floatImage;
	AnimationDrawable floatAnimation;
	private RelativeLayout radioLayout;
	private RadioGroup mainRadioGroup;
	private RadioButton radioHome, radioMusic, radioUser;
	private FrameLayout tabContent;
	private TabHost tabHost;
	private long exitTime = 0;
	/**
	 * The tags join each tab spec in initViews to the setCurrentTabByTag calls in
	 * onCheckedChanged, so a tag changed in one place must change in the other.
	 */
	public static final String homeTag = "home";
	public static final String musicTag = "music";
	public static final String userTag = "user";
	MainPlayBroadcastReceiver receiver;
	/**
	 * Set to true at the end of onCreate; nothing in this class sets it back to false.
	 */
	public static boolean created = false;
	/**
	 * init views
	 * */
	private void initViews() {
		radioLayout = (RelativeLayout) findViewById(R.id.layout_raidos);
		mainRadioGroup = (RadioGroup) findViewById(R.id.main_radio);
		radioHome = (RadioButton) findViewById(R.id.radio_button0);
		radioMusic = (RadioButton) findViewById(R.id.radio_button1);
		radioUser = (RadioButton) findViewById(R.id.radio_button2);

		tabContent = (FrameLayout) findViewById(android.R.id.tabcontent);
		tabHost = getTabHost();
		// Each tab's content is an Intent, so the TabHost starts that activity inside the tab;
		// adding them in this order makes the home, music and user tabs indices 0, 1 and 2,
		// matching radio_button0 to radio_button2.
		tabHost.addTab(tabHost
				.newTabSpec(homeTag)
				.setIndicator(homeTag)
				.setContent(
						new Intent(MainActivity.this, HomeActivity.class)));
		tabHost.addTab(tabHost
				.newTabSpec(musicTag)
				.setIndicator(musicTag)
				.setContent(
						new Intent(MainActivity.this, MusicActivity.class)));
		tabHost.addTab(tabHost
				.newTabSpec(userTag)
				.setIndicator(userTag)
				.setContent(
						new Intent(MainActivity.this, UserCenterAct.class)));

		// The listener is attached only after all tabs exist, because every checked change calls
		// setCurrentTabByTag on them.
		mainRadioGroup.setOnCheckedChangeListener(this);

	}
	private void initData(){
	}
	private void showExitDialog() {
		// The message embeds the app name from resources; the confirm and cancel buttons get
		// listeners that are given this activity and decide what happens next.
		AlertDialog.Builder build = new AlertDialog.Builder(MainActivity.this);
		build.setTitle("温馨提示");
		build.setMessage("确定要退出" + getResources().getString(R.string.app_name)
				+ "吗?");
		build.setPositiveButton("确定", new MainExitDialogListener(MainActivity.this));
		build.setNegativeButton("取消", new MainCancelDialogListener(MainActivity.this));
		build.show();
	}

	final void showFloatView(){
        // The floating view uses wrap-content size, is pinned to the right edge and centred
        // vertically, and is not focusable, so key events such as back still reach this activity.
        layoutParams = new WindowManager.LayoutParams();
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.gravity = Gravity.RIGHT|Gravity.CENTER_VERTICAL;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // It is inflated with a null parent, so its size comes from layoutParams when it is added
        // to the window.
        floatLayout = (LinearLayout) LayoutInflater.from(getApplication()).inflate(R.layout.suspension_layout, null);
        LogUtils.e("mFloatLayout: "+(floatLayout!=null?"true":"false"));
        //添加mFloatLayout
        windowManager.addView(floatLayout, layoutParams);
        floatImage = (ImageView)floatLayout.findViewById(R.id.img_show);
        // The image's background must be an AnimationDrawable, or this cast throws.
        floatAnimation = (AnimationDrawable)floatImage.getBackground();
        floatImage.setOnClickListener(new MainPlayClickListener(MainActivity.this));
	}
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the back key's down event opens the dialog, and it is not passed to super, so the
		// dialog's buttons decide whether the activity closes.
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			showExitDialog();
			return false;
		}
		return super.dispatchKeyEvent(event);

	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// A fresh OnClickInfo is filled with the chosen tab's label and sent as JSON with the
		// navigation log; an id outside the three buttons changes nothing and logs nothing.
		OnClickInfo onClickInfo = new OnClickInfo();
		switch (checkedId) {
		case R.id.radio_button0:
			tabHost.setCurrentTabByTag(homeTag);
			onClickInfo.setLabel("首页");
			MATool.getInstance().sendActionLog(this, "导航", "nav_click", JSONHelper.toJSON(onClickInfo));
			break;
		case R.id.radio_button1:
			tabHost.setCurrentTabByTag(musicTag);
			onClickInfo.setLabel("听");
			MATool.getInstance().sendActionLog(this, "导航", "nav_click", JSONHelper.toJSON(onClickInfo));
			break;
		case R.id.radio_button2:
			tabHost.setCurrentTabByTag(userTag);
			onClickInfo.setLabel("我的");
			MATool.getInstance().sendActionLog(this, "导航", "nav_click", JSONHelper.toJSON(onClickInfo));
			break;
		default:
			break;
		}

	}


	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		LogUtils.e("MainActivity onCreate");
		initViews();
		initData();
		created = true;
	}

	@Override
	protected void onDestroy() {
		// Removing the floating view before super.onDestroy keeps it from outliving the activity's
		// window.
		if(floatLayout!=null){
			windowManager.removeView(floatLayout);
			floatLayout = null;
		}
		// Resetting shared state means the next launch starts at play index 0 and not playing, and
		// the service is stopped along with this screen.
		CustomApplication.savePlayStatus(false);
		CustomApplication.savePlayIndex(0);
		Intent service = new Intent(getApplicationContext(), MusicPlayService.class);
		stopService(service);
		// The receiver is null if onResume never ran, and unregistering a receiver that was never
		// registered would throw.
		if (receiver != null) {
			unregisterReceiver(receiver);
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		LogUtils.e("MainActivity onResume");
		// One receiver, registered at the first resume, follows the player while other screens
		// are in front, until onDestroy.
		if (receiver != null) {
			return;
		}
		receiver = new MainPlayBroadcastReceiver(MainActivity.this);
		IntentFilter filter = new IntentFilter();
		// This literal is the same string as MusicPlayService.ACTION_WIDGET_START.
		filter.addAction("com.cditv.zbgzf.UPDATA_STATUS_FROM_WIDGET_START");
		filter.addAction(MusicPlayService.ACTION_SEND_PAUSE_SONG);
		filter.addAction(MusicPlayService.ACTION_SEND_STOP_SONG);
		filter.addAction(MusicPlayService.ACTION_SEND_PLAY_SONG);
		filter.addAction(MusicPlayService.ACTION_AUDIO_PLAY);
		filter.addAction(MusicPlayService.ACTION_COMPLETE_SONG);
		filter.addAction(MusicPlayService.ACTION_SEND_PRE_SONG);
		filter.addAction(MusicPlayService.ACTION_SEND_NEXT_SONG);
		registerReceiver(receiver, filter);
	}

}
