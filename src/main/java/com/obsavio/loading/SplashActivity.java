/*
 * Drives the app's start-up screen: it checks connectivity, fetches system info, then menus and an
 * ad image, and finally opens MainActivity after a fixed delay. The flow passes through helper
 * callbacks in this package. SystemInfoCallback calls handleUpdate or loadMenus and loadAdImage,
 * MenuCallback calls scheduleNextScreen, AdImageCallback calls showLocalAdImage, and SplashHandler
 * calls goToMain when a delayed message arrives. Without a network it shows a static dialog whose
 * listener opens wireless settings or closes all activities.
 */
package com.obsavio.loading;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;
import com.tencent.stat.StatService;
import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.base.BaseActivity;
import com.obsavio.base.ImageOptions;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.AdImageTask;
import com.obsavio.http.ApiClient;
import com.obsavio.http.base.HttpManager;
import com.obsavio.model.UpdateInfo;
import com.obsavio.model.UserInfo;
import com.obsavio.ui.MainActivity;
import com.obsavio.update.AppUpdater;
import com.obsavio.utils.AdImagePrefs;
import com.obsavio.view.dialog.ExitDialog;

public class SplashActivity extends BaseActivity {

	//跳轉activity消息
	private static final int MSG_NOT_FIRST_RUN = 1000;
	private static final int MSG_FIRST_RUN = 1001;

	/**
	 * Delay in milliseconds between scheduling and the handler message that opens the main screen.
	 */
	private static final long SPLASH_DELAY_MS = 3000;

	private static final String PREF_NAME = "first_pref";

	boolean firstIn = false;

	/**
	 * SplashHandler keeps this activity and calls goToMain on either delayed message; onDestroy
	 * removes any pending ones.
	 */
	private Handler handler=new SplashHandler(this);


	/**
	 * Static so SettingsDialogListener can dismiss it; each call below replaces the reference
	 * before showing the new dialog.
	 */
	static ExitDialog settingsDialog;
	public static void showNetworkErrorDialog(Context context) {
		settingsDialog = new ExitDialog(context,R.style.MyDialog,new SettingsDialogListener(context),"网络连接不可用,是否进行设置?");
		settingsDialog.show();
	}
	void handleUpdate(UpdateInfo updateInfo) {
		// An is_update of "0" lets the user choose between updating and carrying on to the menus;
		// any other value goes straight to AppUpdater.
		if("0".equals(updateInfo.getIs_update())){
			// 執行更新提示
			showUpdateDialog(updateInfo);
		}else{
			// 強制更新的話直接進行強制升級
			AppUpdater appUpdater = new AppUpdater(SplashActivity.this) ;
			appUpdater.handleUpdateInfo(updateInfo);
		}
	}

	public static void openNetworkSettings(Context context) {
		Intent intent;
		// API level 11 and above use the public wireless-settings action; older levels start the
		// settings app's wireless screen by component name.
		if (android.os.Build.VERSION.SDK_INT>10) {
			intent=new Intent(Settings.ACTION_WIRELESS_SETTINGS);
		} else {
			intent=new Intent();
			ComponentName comp=new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
			intent.setComponent(comp);
			intent.setAction("android.intent.action.VIEW");
		}
		context.startActivity(intent);
	}
	private void showUpdateDialog(UpdateInfo updateInfo) {
		AlertDialog.Builder dialog=new AlertDialog.Builder(this)
		.setTitle(getString(R.string.update_dialog_tit))
		.setMessage(updateInfo.getDesc())
		.setPositiveButton(getString(R.string.update_ok_txt), new UpdateClickListener(this,updateInfo))
		.setNegativeButton(getString(R.string.update_no_txt), new RetryClickListener(this));
		dialog.create().show();
	}
	
	
	private boolean isApkFile(String url){
		String mUrl = FileTool.getFileNameWithType(url);
		return mUrl != null && mUrl.endsWith("apk");
	}
	
	/**
	 * 加载菜单
	 */
	
	final void loadMenus(){
		HttpManager.fetch("http://sys.tvstation.example/menus.php", new MenuCallback(this));
		
	}
	
	

	
	
	/**
	 * 自动登录
	 */

	private void autoLogin() {
		UserInfo user=AppConfig.getUserInfo();
		// Logs in only when a saved user with a non-empty username exists, sending the stored
		// password with it.
		if(user!=null && ObjTool.isNotNull(user.getUsername())) {
			ApiClient.getInstance().login(handler, user.getUsername(), AppConfig.getPassword(), "");
		}
	}
	
	final void goToMain() {
		Intent intent=new Intent(this, MainActivity.class);
		this.startActivity(intent);
		this.finish();
	}
	
	
	final void scheduleNextScreen(){
		autoLogin();
		SharedPreferences settings = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);  
		// A missing isFirstIn key counts as a first run. Either branch posts a message 3000 ms
		// later, and SplashHandler sends both messages to goToMain.
		firstIn = settings.getBoolean("isFirstIn", true);
		if(!firstIn){
			handler.sendEmptyMessageDelayed(MSG_NOT_FIRST_RUN,SPLASH_DELAY_MS);
		}else{
			handler.sendEmptyMessageDelayed(MSG_FIRST_RUN,SPLASH_DELAY_MS);
		}
	}
// ========启动广告======================================================================================
	private ImageView adImageView; //广告展示

	/**
	 * 加载手机本地广告图片
	 */
	final void showLocalAdImage() {
		String adUrl=AdImagePrefs.getAdImage();
		LogUtils.e("showLocalAdImg---------localImgUrl："+adUrl);
		// Shows whatever URL AdImagePrefs holds, so the first display uses an image saved on an
		// earlier run; AdImageCallback calls this again after saving a new one.
		ImageLoader.getInstance().displayImage(adUrl, adImageView,ImageOptions.displayOptions);
	}
	public void loadSystemInfo(){
		HttpManager.fetch(AppConfig.sysApiUrl, new SystemInfoCallback(this));
	}


	LogPrinter adImageCallback=new AdImageCallback(this);

	public int getVersionCode(){
		try{
			return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		}catch (Exception e) {
			e.printStackTrace();
		}
		// Returns 0 on failure, so any update with a positive version code counts as newer in
		// SystemInfoCallback.
		return 0;
	}

	public void loadAdImage() {
		// 获取广告图片
		LogUtils.e("获取广告图片---------loadAdImg");
		AdImageTask adImageTask = new AdImageTask(adImageCallback);
		// Results reach the AdImageCallback held in adImageCallback.
		adImageTask.execute("");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		pageName = "启动页";
		// ========启动广告========================================
		adImageView = (ImageView) findViewById(R.id.img);


		// Without a network no request is made; the dialog's buttons either open settings or close
		// every activity.
		if(PhoneUtil.isNetAvaiable(this)){
			this.loadSystemInfo();
		}else{
			showNetworkErrorDialog(this);
		}
		// Runs in both branches, showing the cached ad image before any network result arrives.
		showLocalAdImage();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
		JPushInterface.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
		JPushInterface.onResume(this);
	}

	@Override
	protected void onDestroy() {
		// Removes pending start-up messages so goToMain does not run on a destroyed activity.
		handler.removeMessages(MSG_NOT_FIRST_RUN);
		handler.removeMessages(MSG_FIRST_RUN);
		super.onDestroy();
	}
}
