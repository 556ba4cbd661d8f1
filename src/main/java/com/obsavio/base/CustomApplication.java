/*
 * Starts the app-wide services and keeps shared state in memory. onCreate sets mContext and
 * instance before anything else, because the static helpers here and AppConfig read them. It then
 * sets up the image loader, push with the user id as alias, the share SDK and the handler. The
 * class tracks open activities so exitApp can finish them before the exit is posted. It also holds
 * the music play list with its index and playing flag, and keeps download records by package name.
 */
package com.obsavio.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.ocean.app.BaseApplication;
import com.ocean.util.PhoneUtil;
import com.obsavio.adapter.ImageLoadListener;
import com.obsavio.model.DownloadInfo;
import com.obsavio.model.MusicInfoStruct;
import com.obsavio.utils.UserHelper;
import com.obsavio.view.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The application: keeps the open activities, the music play list and the game downloads in
 * memory, and sets up the image loader, push and share at start.
 */
public class CustomApplication extends BaseApplication {

	/**
	 * The application context, for code that has none of its own; set first in onCreate.
	 */
	public static Context mContext;
	public static String location;
	public static String clickLocation;
	/**
	 * One listener shared by every image request that passes CustomApplication.helper.
	 */
	public static ImageLoadingListener helper = new ImageLoadListener();

	private static CustomApplication instance;
	/**
	 * Created last in onCreate; exitApp and handleCentralError post to it, so they need onCreate
	 * to have run.
	 */
	private static AppHandler appHandler;

	/**
	 * Filled by addActivity and emptied by unregisterActivity or killAllActivities; it is an
	 * instance field, reached through getInstance().
	 */
	private final List<Activity> activities = new LinkedList<Activity>();

	private static List<MusicInfoStruct> playList;
	/**
	 * Starts at -1, the nothing-playing value.
	 */
	private static int playIndex = -1;
	private static boolean playStatus;
	/**
	 * Each put, get and remove is synchronized on the map, so more than one thread can use the
	 * download records.
	 */
	private static final Map<String, DownloadInfo> downloads = Collections.synchronizedMap(new HashMap<String, DownloadInfo>());

	@Override
	public void onCreate() {
		// Set before super.onCreate(), so anything run from here on can already read mContext and
		// getInstance(); AppConfig's static fields are read through mContext.
		mContext = getApplicationContext();
		instance = this;
		super.onCreate();
		// Every display call that passes no options of its own uses ImageOptions.defaultOptions.
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
				.defaultDisplayImageOptions(ImageOptions.defaultOptions).build());
		JPushInterface.init(this);
		// The user id is the push alias; no tags are set.
		JPushInterface.setAliasAndTags(this, UserHelper.getUserId(), null, new TagAliasResultCallback(this));
		ShareSDK.initSDK(this);
		appHandler = new AppHandler(this);
	}

	public static CustomApplication getInstance() {
		return instance;
	}

	public ImageLoader getImageLoader() {
		return ImageLoader.getInstance();
	}

	// ======== activities ========

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void unregisterActivity(Activity activity) {
		activities.remove(activity);
	}

	public void killAllActivities() {
		// Loops over a copy so that an activity removing itself from the list while it finishes
		// cannot disturb the loop.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
		activities.clear();
	}

	/**
	 * Closes every activity, then ends the process.
	 */
	public static void exitApp(Activity activity) {
		// The calling activity is finished even if it never registered.
		activity.finish();
		instance.killAllActivities();
		// The exit runs later from the handler's queue, after this call and the finish calls above
		// return.
		appHandler.post(new ExitRunnable());
	}

	// ======== toasts and dialogs ========

	public static void showToast(String msg) {
		ToastUtil.showToast(instance, msg, Toast.LENGTH_SHORT);
	}

	public static void showToastResId(int resId) {
		showToast(instance.getString(resId));
	}

	public static void showLoginDialog(Context context) {
		new AlertDialog.Builder(context).setTitle("提示").setMessage("您还没有登录，请先登录")
				.setPositiveButton("登录", new LoginRedirectListener(context))
				.setNegativeButton("取消", new DismissListener()).show();
	}

	/**
	 * The account was logged in on another device: log in again, or log out here.
	 */
	public static void showLoggedInElsewhereDialog(Context context) {
		// Not cancelable, so the user must either log in again or log out.
		new AlertDialog.Builder(context).setTitle("提示").setMessage("您的账号已在其他设备登录，请重新登录")
				.setCancelable(false)
				.setPositiveButton("重新登录", new LoginRedirectListener(context))
				.setNegativeButton("退出登录", new LogoutClickListener()).show();
	}

	/**
	 * The common answer to code 20004 (logged in elsewhere).
	 */
	public static void handleCentralError(Context context) {
		// The handler gets message 20004, the same code as the error, before the dialog shows.
		appHandler.sendEmptyMessage(20004);
		showLoggedInElsewhereDialog(context);
	}

	// ======== music play list ========

	public static void savePlayList(List<MusicInfoStruct> list) {
		// Kept by reference, so later changes to the caller's list show through getPlayList.
		playList = list;
	}

	public static List<MusicInfoStruct> getPlayList() {
		return playList;
	}

	public static int getPlayListCount() {
		// A play list that was never saved counts as empty.
		return playList == null ? 0 : playList.size();
	}

	/**
	 * -1 when nothing is playing.
	 */
	public static void savePlayIndex(int index) {
		playIndex = index;
	}

	public static int getPlayIndex() {
		return playIndex;
	}

	public static void savePlayStatus(boolean playing) {
		playStatus = playing;
	}

	public static boolean getPlayStatus() {
		return playStatus;
	}

	// ======== downloads, by package name ========

	public static void saveDownloadInfo(String packageName, DownloadInfo info) {
		downloads.put(packageName, info);
	}

	public static DownloadInfo getDownloadInfo(String packageName) {
		return downloads.get(packageName);
	}

	public static void removeDownloadInfo(String packageName) {
		downloads.remove(packageName);
	}

	// ======== device ========

	public static int getScreenWidth() {
		return instance.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight() {
		return instance.getResources().getDisplayMetrics().heightPixels;
	}

	public static String getVersionName() {
		try {
			return instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// Falls back to an empty version name if the package lookup fails; getVersionCode
			// falls back to 0 the same way.
			return "";
		}
	}

	public static int getVersionCode() {
		try {
			return instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	public static boolean isNetworkConnected() {
		// Asks PhoneUtil with the application instance as the context.
		return PhoneUtil.isNetAvaiable(instance);
	}

	/**
	 * The User-Agent the app sends: "package/version (Android release; model)".
	 */
	public static void initUserAgent() {
		// Fills the USER_AGENT field inherited from BaseApplication. It reads instance, so it
		// works only after onCreate. If the version lookup fails, the part after the slash is
		// empty.
		USER_AGENT = instance.getPackageName() + "/" + getVersionName() + " (Android " + Build.VERSION.RELEASE + "; "
				+ Build.MODEL + ")";
	}
}
