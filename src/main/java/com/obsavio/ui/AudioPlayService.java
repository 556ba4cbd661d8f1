/*
 * A started, unbound service that plays one audio URL at a time through a single MediaPlayer. It
 * shows an ongoing notification whose buttons send broadcasts back to itself. Commands arrive as
 * start intents with an int "flag" (1 play or resume, 2 pause, 3 seek, 4 or -30 stop), or as
 * broadcasts handled by AudioServiceReceiver, which onCreate registers. currentUrl and isPlaying
 * are the shared state that decides whether a play request loads a new source or resumes the
 * current one. Every outgoing broadcast carries "url" when one is loaded, and completion or player
 * failure is announced with ACTION_AUDIO_PLAY and pos -1. A Timer runs AudioPlayProgressTask every
 * 50 ms while a track is loaded.
 */
package com.obsavio.ui;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.ui.user.LoginAct;
import com.obsavio.utils.MediaUtil;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AudioPlayService extends Service implements MediaPlayer.OnCompletionListener {

	/**
	 * Created in onCreate and reused across tracks: setSource resets it before each new data
	 * source rather than creating a new player.
	 */
	MediaPlayer mediaPlayer;
	/**
	 * Only one timer exists at a time; startProgressTimer cancels the old one before making a new
	 * one.
	 */
	private Timer progressTimer;
	private TimerTask progressTask;
	/**
	 * The same id is used for every notify and cancel, so each showNotification replaces the
	 * previous notification instead of adding one.
	 */
	private final int NOTIFICATION_ID = 987654321;

	private AudioServiceReceiver controlReceiver;

	/**
	 * Set true just before prepareAsync and by a resume; case 1 calls start() only while this is
	 * false, and case 2 pauses only while it is true.
	 */
	protected boolean isPlaying = false;

	/**
	 * The service sends ACTION_AUDIO_PLAY, ACTION_WIDGET_PAUSE and ACTION_WIDGET_STOP; onCreate
	 * registers the receiver for six of these actions, including ACTION_WIDGET_STOP and
	 * ACTION_UPDATE_STATUS, which the notification buttons send.
	 */
	public static final String ACTION_AUDIO_PLAY = "com.cditv.zbgzf.audio_play";
	public static final String ACTION_AUDIO_PLAY_ONE = "com.cditv.zbgzf.audio_play_one";
	public static final String ACTION_WIDGET_START = "com.cditv.zbgzf.UPDATA_STATUS_FROM_WIDGET_START";
	public static final String ACTION_WIDGET_STOP = "com.cditv.zbgzf.UPDATA_STATUS_FROM_WIDGET_STOP";
	public static final String ACTION_SERVICE_PAUSE = "com.cditv.zbgzf.AUDIO_SERVICE_PAUSE";
	public static final String ACTION_WIDGET_PAUSE = "com.cditv.zbgzf.UPDATA_STATUS_FROM_WIDGET_PAUSE";
	public static final String ACTION_UPDATE_STATUS = "com.cditv.zbgzf.UPDATA_STATUS";
	public static final String ACTION_STOP_SERVICE = "com.tibet.STOP_SRVICE";

	String defaultTitle = "爱特西藏";

	public String title = "";
	/**
	 * Shown as the second text line (tv_desc) of the notification; it starts out equal to
	 * defaultTitle.
	 */
	public String notifyTitle = defaultTitle;

	private static final String TAG = "LocalMusicService";

	/* 通知 */
	NotificationManager notificationManager;

	private int lastPos;
	private int playPos;

	private Uri currentUri;

	/**
	 * The URL now loaded; onStartCommand compares it with the requested URL to choose between
	 * restarting and resuming, and stopPlayback clears it.
	 */
	String currentUrl;
	// 是否是直播
	private int isLiving = 0;
	// 音频的来源
	private int fromSource;
	//是否是前台
	private boolean isAppForeground(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
		// A null or empty task list counts as background.
		if (tasks == null || tasks.isEmpty()) {
			return false;
		}
		ComponentName cn = tasks.get(0).topActivity;
		String currentPackageName = cn.getPackageName();
		if (!TextUtils.isEmpty(currentPackageName) && currentPackageName.equals(getPackageName())) {
			return true;
		}
		return false;
	}
	/**
	 * 设置音频地址
	 * 
	 * @param path
	 */
	private void setSource(String path) {
		// With no usable path nothing is loaded. Any error while setting the source stops the
		// whole service rather than leaving a half-configured player.
		if (ObjTool.isNotNull(path)) {
			try {
				// setDataSource is only valid on an idle player, and the player may still hold the
				// previous track, so it is reset first.
				mediaPlayer.reset();
				currentUri = Uri.parse(path);
				mediaPlayer.setDataSource(getBaseContext(), currentUri);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				stopSelf();
			} catch (SecurityException e) {
				e.printStackTrace();
				stopSelf();
			} catch (IllegalStateException e) {
				e.printStackTrace();
				stopSelf();
			} catch (IOException e) {
				e.printStackTrace();
				stopSelf();
			}
		}
	}

	private void cancelNotification() {
		if (notificationManager != null) {
			notificationManager.cancel(NOTIFICATION_ID);
		}
	}

	/**
	 * Pauses the player and tells listeners; it does not touch isPlaying, which the caller
	 * updates.
	 */
	public void pausePlayback() {
		if (mediaPlayer != null) {
			mediaPlayer.pause();
			Intent intent = new Intent();
			intent.setAction(ACTION_WIDGET_PAUSE);
			if (currentUrl != null)
				intent.putExtra("url", currentUrl);
			AudioPlayService.this.sendBroadcast(intent);
		}
	}

	/**
	 * The order matters: initPlayer makes sure a player with listeners exists, setSource resets it
	 * and loads the URL, and the progress timer starts before preparation. prepareAsync returns at
	 * once and reports readiness to the AudioPreparedListener set in initPlayer. The notification
	 * is shown straight away with the pause icon.
	 */
	public void startPlayback(String path) {
		initPlayer();
		setSource(path);
		startProgressTimer();
		if (mediaPlayer != null)
			mediaPlayer.prepareAsync(); // prepare async to not block main
										// thread
		showNotification(defaultTitle, NOTIFICATION_ID, R.drawable.ic_launcher, R.drawable.tz_pause_yp, title, notifyTitle);
	}

	/**
	 * Builds a custom RemoteViews notification on each call. statusbarTitle is not read in the
	 * body; the ticker text is the title argument.
	 */
	@SuppressWarnings("deprecation")
	void showNotification(String statusbarTitle, int iD, int iconId, int btnId, String title, String notifyTitle) {
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// create new notification
		Notification notification = new Notification(iconId, title, System.currentTimeMillis());

		// FLAG_NO_CLEAR keeps the notification from being removed by the user's clear-all; only
		// cancel with NOTIFICATION_ID removes it.
		notification.flags = notification.flags | Notification.FLAG_NO_CLEAR; // 设置该标志,用户无法清除
		notification.flags = notification.flags | Notification.FLAG_INSISTENT;

		// 定义通知的layout文件
		RemoteViews rv = new RemoteViews(getPackageName(), R.layout.notification_play);
		// 设置文本
		rv.setTextViewText(R.id.tv_title, title);
		rv.setTextViewText(R.id.tv_desc, notifyTitle);
		// 设置播放或者暂停
		rv.setImageViewResource(R.id.imageview_notification_play, btnId);
		// 绑定事件
		if(!isAppForeground(this)){
		// A tap on the notification body opens LoginAct only when the app is in the background;
		// while it is in the foreground the body has no click action.
		Intent startIntent= new Intent(this, LoginAct.class);
		final PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
		startIntent, 0);
		rv.setOnClickPendingIntent(R.id.layout_notify, contentIntent);
		}
		Intent iStart = new Intent();
		// The play/pause button sends ACTION_UPDATE_STATUS, one of the actions the receiver from
		// onCreate listens for.
		iStart.setAction(ACTION_UPDATE_STATUS);
		if (currentUrl != null)
			iStart.putExtra("url", currentUrl);

		// Both button PendingIntents use request code 0, but their actions differ, so they stay
		// separate; FLAG_UPDATE_CURRENT refreshes the "url" extra on an existing one.
		rv.setOnClickPendingIntent(R.id.imageview_notification_play, PendingIntent.getBroadcast(getBaseContext(), 0, iStart, PendingIntent.FLAG_UPDATE_CURRENT));

		Intent iStop = new Intent();
		iStop.setAction(ACTION_WIDGET_STOP);
		if (currentUrl != null)
			iStop.putExtra("url", currentUrl);
		rv.setOnClickPendingIntent(R.id.imageview_notification_close, PendingIntent.getBroadcast(getBaseContext(), 0, iStop, PendingIntent.FLAG_UPDATE_CURRENT));

		notification.contentView = rv;
		// 显示通知
		notificationManager.notify(iD, notification);
	}

	/**
	 * Tears everything down in order: the notification goes first, then listeners get
	 * ACTION_WIDGET_STOP with the old URL, then the URL is cleared and the player stopped and
	 * released. Finally the service asks to stop itself.
	 */
	public void stopPlayback() {
		cancelNotification();
		Intent intent = new Intent();
		intent.setAction(ACTION_WIDGET_STOP);
		if (currentUrl != null)
			intent.putExtra("url", currentUrl);
		AudioPlayService.this.sendBroadcast(intent);
		// This service's own receiver hears the broadcast too; with no url it does not stop again.
		currentUrl = null;

		if (mediaPlayer != null) {
			// An exception from stop or release is printed and swallowed, so stopSelf below still
			// runs.
			try {
				mediaPlayer.stop();
				mediaPlayer.release();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		stopSelf();
	}

	/**
	 * 初始化播放器，失败时通知无法播放
	 */
	public void initPlayer() {
		try {
			if (null == mediaPlayer)
				mediaPlayer = new MediaPlayer();
			mediaPlayer.setOnPreparedListener(new AudioPreparedListener(this));
			mediaPlayer.setOnCompletionListener(this);
		} catch (Exception e) {
			e.printStackTrace();
			isPlaying = false;
			Toast.makeText(this, "不能播放", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent();
			intent.putExtra("pos", -1);
			if (currentUrl != null)
				intent.putExtra("url", currentUrl);
			intent.setAction(ACTION_AUDIO_PLAY);
			AudioPlayService.this.sendBroadcast(intent);
			stopSelf();
		}
	}

	public void startProgressTimer() {
		if (null != progressTimer) {
			progressTimer.cancel();
			progressTimer = null;
		}
		progressTimer = new Timer();
		progressTask = new AudioPlayProgressTask(this);
		// Runs the progress task at once and then every 50 ms until the timer is cancelled, which
		// happens here on the next track or in onDestroy.
		progressTimer.schedule(progressTask, 0, 50);
	}

	@Override
	public IBinder onBind(Intent arg0) {
		// Returning null means clients can only start the service, not bind to it.
		return null;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		// Resets the finished player to idle, then announces the end with pos -1 and the URL. The
		// notification is removed and the service stops.
		player.reset();
		Intent intent = new Intent();
		intent.putExtra("pos", -1);
		intent.setAction(ACTION_AUDIO_PLAY);
		if (currentUrl != null)
			intent.putExtra("url", currentUrl);
		AudioPlayService.this.sendBroadcast(intent);
		if (notificationManager != null)
			notificationManager.cancel(NOTIFICATION_ID);
		stopSelf();
	}

	@Override
	public void onCreate() {
		// The receiver registered here is unregistered in onDestroy, so both must stay paired.
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setScreenOnWhilePlaying(true);
		controlReceiver = new AudioServiceReceiver(this);

		IntentFilter filter = new IntentFilter();
		filter.addAction(AudioPlayService.ACTION_WIDGET_START);
		filter.addAction(AudioPlayService.ACTION_WIDGET_STOP);
		filter.addAction(AudioPlayService.ACTION_AUDIO_PLAY_ONE);
		filter.addAction(AudioPlayService.ACTION_UPDATE_STATUS);
		filter.addAction(AudioPlayService.ACTION_SERVICE_PAUSE);
		filter.addAction(AudioPlayService.ACTION_STOP_SERVICE);
		registerReceiver(controlReceiver, filter);
	}

	@Override
	public void onDestroy() {
		if (notificationManager != null)
			notificationManager.cancel(NOTIFICATION_ID);
		// The progress task and timer are cancelled before the player is stopped, so the task
		// stops polling before the player is released.
		if (null != progressTask)
			progressTask.cancel();
		if (null != progressTimer)
			progressTimer.cancel();
		if (mediaPlayer != null) {
			stopPlayback();
			mediaPlayer.release();
		}
		unregisterReceiver(controlReceiver);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent arrives when the system restarts a sticky service; returning 0 (the value
		// of START_STICKY_COMPATIBILITY) ends the call without touching state.
		if (intent == null)
			return 0;
		// A missing flag reads as -1; -30 takes the stop branch, and any other value reads the
		// track extras.
		int op = intent.getIntExtra("flag", -1);
		if (op != -30) {
			String filearg = intent.getStringExtra("url");
			title = intent.getStringExtra("title");
			isLiving = intent.getIntExtra("isLiving", 0);
			fromSource = intent.getIntExtra("from", 0);
			// A source of 1 clears the saved play list, sets the saved index to -1 and the saved
			// status to not playing.
			if(fromSource == 1){
				CustomApplication.savePlayList(null);
				CustomApplication.savePlayIndex(-1);
				CustomApplication.savePlayStatus(false);
			}
			LogUtils.e(isLiving + ":" + currentUrl + ":" + filearg);
			// For a non-live track with op 1, MediaUtil.isSameUrl decides whether the URL is new;
			// live tracks use exact equals instead. A new URL is loaded from scratch and returns
			// START_STICKY. The same URL falls through to case 1 and resumes.
			if (isLiving == 0 && op == 1) {
				if (currentUrl == null || !MediaUtil.isSameUrl(currentUrl, filearg)) {
					currentUrl = filearg;

					isPlaying = true;
					startPlayback(currentUrl);
					return Service.START_STICKY;
				}
			} else {
				if ((currentUrl == null || !currentUrl.equals(filearg)) && op == 1) {
					currentUrl = filearg;

					isPlaying = true;
					startPlayback(currentUrl);
					return Service.START_STICKY;
				}
			}

			switch (op) {
			case 1:
				// Resumes only a paused player, so a repeated play request does not restart it;
				// the notification is refreshed with the pause icon either way.
				if (mediaPlayer != null && !isPlaying) {
					mediaPlayer.start();
					isPlaying = true;
				}
				showNotification(defaultTitle, NOTIFICATION_ID, R.drawable.ic_launcher, R.drawable.tz_pause_yp, title, notifyTitle);
				break;

			case 2:
				// Pausing an already paused player is skipped; otherwise the notification button
				// switches to the play icon.
				if (isPlaying) {
					pausePlayback();
					showNotification(defaultTitle, NOTIFICATION_ID, R.drawable.ic_launcher, R.drawable.tz_play_yp, title, notifyTitle);
					isPlaying = false;
				}
				break;
			case 3:
				Bundle bundle = intent.getExtras();
				// The seek position is read in milliseconds, as seekTo expects; a missing
				// "progress" extra reads as 0, the start of the track.
				int progress = bundle.getInt("progress");
				mediaPlayer.seekTo(progress);
				break;
			case 4:
				isPlaying = false;
				stopPlayback();
				break;
			}
		} else {
			LogUtils.e("op===" + op);
			stopPlayback();
			return Service.START_STICKY_COMPATIBILITY;
		}

		// Commands handled in the switch return the superclass's default result.
		return super.onStartCommand(intent, flags, startId);
	}
}
