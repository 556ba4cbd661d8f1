/*
 * Plays songs from a URL in a started service, keeps a control notification up to date, and swaps
 * playback state with the rest of the app through broadcasts and the shared play list, index and
 * status held in CustomApplication. Each start intent either carries a URL different from the
 * current one, which resets the player, sets the new source and prepares it asynchronously, or
 * carries a flag that resumes, pauses, seeks or stops the current song. Buttons in the
 * notification and other screens send command actions to a receiver registered in onCreate.
 * Outgoing SEND_* broadcasts tell listeners such as MainActivity what changed. When a song ends,
 * the next one in the list is fetched by id, until the last one ends and the service stops.
 */
package com.obsavio.ui;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.http.SongDetailTask;
import com.obsavio.model.MusicInfoStruct;
import com.obsavio.ui.music.MusicSongActivity;
import com.obsavio.utils.MediaUtil;

import io.vov.vitamio.MediaPlayer;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MusicPlayService extends Service implements
		MediaPlayer.OnCompletionListener {

	/**
	 * The actions registered in onCreate are commands this service receives; the ACTION_SEND_*
	 * values, ACTION_COMPLETE_SONG and ACTION_AUDIO_PLAY are ones MainActivity listens for, and
	 * the service itself sends the SEND_* and audio-play ones.
	 */
	public static final String ACTION_AUDIO_PLAY = "com.cditv.zbgzf.audio_play";
	public static final String ACTION_AUDIO_PLAY_ONE = "com.cditv.zbgzf.audio_play_one";
	public static final String ACTION_WIDGET_START = "com.cditv.zbgzf.UPDATA_STATUS_FROM_WIDGET_START";
	public static final String ACTION_WIDGET_STOP = "com.cditv.zbgzf.UPDATA_STATUS_FROM_WIDGET_STOP";
	public static final String ACTION_AUDIO_SERVICE_PAUSE = "com.cditv.zbgzf.AUDIO_SERVICE_PAUSE";
	public static final String ACTION_WIDGET_PAUSE = "com.cditv.zbgzf.UPDATA_STATUS_FROM_WIDGET_PAUSE";
	public static final String ACTION_UPDATE_STATUS = "com.cditv.zbgzf.UPDATA_STATUS";
	public static final String ACTION_STOP_SERVICE = "com.obsavio.STOP_SRVICE";
	public static final String ACTION_NEXT_SONG = "com.obsavio.music.NEXT_SONG";
	public static final String ACTION_PRE_SONG = "com.obsavio.music.PRE_SONG";
	public static final String ACTION_PLAY_SONG = "com.obsavio.music.PLAY_SONG";
	public static final String ACTION_PAUSE_SONG = "com.obsavio.music.PAUSE_SONG";
	public static final String ACTION_COMPLETE_SONG = "com.obsavio.music.COMPLETE_SONG";
	public static final String ACTION_SEND_NEXT_SONG = "com.obsavio.music.SEND_NEXT_SONG";
	public static final String ACTION_SEND_PRE_SONG = "com.obsavio.music.SEND_PRE_SONG";
	public static final String ACTION_SEND_PLAY_SONG = "com.obsavio.music.SEND_PLAY_SONG";
	public static final String ACTION_SEND_PAUSE_SONG = "com.obsavio.music.SEND_PAUSE_SONG";
	public static final String ACTION_SEND_STOP_SONG = "com.obsavio.music.SEND_STOP_SONG";

	private static final String TAG = "MusicPlayService";
	/**
	 * One fixed id means every showNotification call replaces the same notification and every
	 * cancel removes it.
	 */
	private final int notificationId = 987654321;

	private Timer progressTimer;
	private TimerTask progressTask;
	private int retryCount;
	private int fromSource;
	/**
	 * Compared with each start intent's url to choose between new playback and a control flag, and
	 * attached as the "url" extra to outgoing broadcasts when set.
	 */
	String currentUrl;
	/**
	 * title is overwritten from every start intent and may become null; artist keeps this default
	 * and is shown as the notification subtitle.
	 */
	public String title = "";
	public String artist = "西藏";
	private int isLiving = 0;

	private MusicServiceCommandReceiver mediaReceiver;

	/**
	 * Created in onCreate and released in onDestroy; setupPlayer only creates one if it is null.
	 */
	MediaPlayer mediaPlayer;
	private int unusedCounter;
	private Uri songUri;

	private boolean isTopActivity(Context c) {
		// Reads the most recent task and compares the package of its top activity with this app's
		// package.
		ActivityManager manager = (ActivityManager) c
				.getSystemService(Context.ACTIVITY_SERVICE);
                List<RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1); 
                RunningTaskInfo cinfo = runningTaskInfos.get(0);
                String topActivityClassName = cinfo.topActivity.getPackageName();
                if (!TextUtils.isEmpty(topActivityClassName) && topActivityClassName.equals(getPackageName())) {
                        return true;
                 } else {
                        return false;
                 }

	}

	/**
	 * init url
	 * */
	private void initUri(String url) {
		// reset comes first so setDataSource is legal on a player that already held a source; any
		// failure stops the service, and a url that ObjTool rejects leaves the player untouched.
		LogUtils.e("initUri");
		if (ObjTool.isNotNull(url)) {
			try {
				mediaPlayer.reset();
				songUri = Uri.parse(url);
				mediaPlayer.setDataSource(getBaseContext(), songUri);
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

	private boolean isAppInBackground(final Context context) {
		// Returns true only when a process named like this package has an importance other than
		// foreground; when no such process is listed, or no ActivityManager is available, it
		// returns false.
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		if (am != null) {
			List<ActivityManager.RunningAppProcessInfo> processesInfos = am
					.getRunningAppProcesses();
			for (ActivityManager.RunningAppProcessInfo appProcess : processesInfos) {
				if (appProcess.processName.equals(getPackageName())) {
					LogUtils.e(context.getPackageName()
							+ "此appimportace =" + appProcess.importance
							+ ",context.getClass().getName()="
							+ context.getClass().getName());
					if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
						LogUtils.e(context.getPackageName()
								+ "此appimportace处于后台");
						return true;
					}
				}
			}
			LogUtils.e(context.getPackageName()
					+ "此appimportace处于前台");
			return false;
		}
		return false;
	}

	private void cancelNotification() {
		if (notificationManager != null) {
			notificationManager.cancel(notificationId);
		}
	}

	/**
	 * Pauses and announces it but leaves the saved play status alone; pauseAndNotify is the path
	 * that also clears it.
	 */
	public void pausePlayback() {
		if (mediaPlayer != null) {
			mediaPlayer.pause();
			Intent intent = new Intent();
			intent.setAction(ACTION_SEND_PAUSE_SONG);
			if (currentUrl != null) {
				intent.putExtra("url", currentUrl);
			}
			sendBroadcast(intent);
		}
	}

	/**
	 * prepareAsync returns at once; the prepared listener installed by setupPlayer runs when the
	 * source is ready. The progress timer is restarted first so one timer is running for the new
	 * song.
	 */
	public void playUrl(String url) {
		setupPlayer();
		initUri(url);
		startProgressTimer();
		if (mediaPlayer != null) {
			try {
				mediaPlayer.prepareAsync();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
		// The pause drawable is shown while playing, so the button shows the action it will
		// trigger.
		showNotification("西藏", notificationId, R.drawable.ic_launcher,
				R.drawable.tz_pause_yp, title, artist);
	}

	NotificationManager notificationManager;
	RemoteViews notificationViews;
	MusicInfoStruct currentSong;

	/**
	 * Each call builds a new notification that cannot be swiped away, with three click targets:
	 * the body opens the song screen for the current list item, the play icon broadcasts
	 * ACTION_UPDATE_STATUS and the close icon broadcasts ACTION_WIDGET_STOP, both registered in
	 * onCreate.
	 */
	void showNotification(String appName, int notificationId, int largeIcon,
			int iconResId, String title, String singer) {
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification(
				R.drawable.notification_icon, title, System.currentTimeMillis());
		notification.flags |= Notification.FLAG_NO_CLEAR;// 设定不能被清除
		notification.flags |= Notification.FLAG_INSISTENT;
		notificationViews = new RemoteViews(getPackageName(),
				R.layout.notification_play);
		notificationViews.setTextViewText(R.id.tv_title, title);
		notificationViews.setTextViewText(R.id.tv_desc, singer);
		notificationViews.setImageViewResource(R.id.imageview_notification_play, iconResId);
		boolean inBackGround = isAppInBackground(this);

		Intent intent = null;
		intent = new Intent(this, MusicSongActivity.class);
		// Requires the shared play list to have an item at the saved play index, otherwise get
		// throws.
		intent.putExtra("id", CustomApplication.getPlayList().get(CustomApplication.getPlayIndex()).getId());
		PendingIntent pdIntent = PendingIntent.getActivity(this, 0,
				intent, PendingIntent.FLAG_UPDATE_CURRENT);
		notificationViews.setOnClickPendingIntent(R.id.layout_notify, pdIntent);

		Intent sendIntent = new Intent();
		sendIntent.setAction(ACTION_UPDATE_STATUS);
		if (currentUrl != null) {
			sendIntent.putExtra("url", currentUrl);
		}
		// Both broadcast PendingIntents use request code 0, but their different actions keep them
		// separate.
		PendingIntent piSend = PendingIntent.getBroadcast(getBaseContext(), 0,
				sendIntent, 0);
		notificationViews.setOnClickPendingIntent(
				R.id.imageview_notification_play, piSend);

		Intent sendCloseIntent = new Intent();
		sendCloseIntent.setAction(ACTION_WIDGET_STOP);
		if (currentUrl != null) {
			sendCloseIntent.putExtra("url", currentUrl);
		}
		PendingIntent piSendStop = PendingIntent.getBroadcast(getBaseContext(),
				0, sendCloseIntent, 0);
		notificationViews.setOnClickPendingIntent(
				R.id.imageview_notification_close, piSendStop);

		notification.contentView = notificationViews;

		notificationManager.notify(notificationId, notification);
	}

	/**
	 * The next index wraps around the list: with 5 songs, index 2 gives 3 and index 4 gives 0. The
	 * new index is saved before the song details are fetched.
	 */
	public void playNext(final boolean autoPlay) {
		if (mediaPlayer != null) {
			int nextIndex = (CustomApplication.getPlayIndex() + 1) % CustomApplication.getPlayListCount();
			LogUtils.e("next index: "
					+ nextIndex
					+ ",playStatus: "
					+ Boolean.toString(CustomApplication
							.getPlayStatus()));
			CustomApplication.savePlayIndex(nextIndex);
			currentSong = CustomApplication.getPlayList().get(nextIndex);
			// The song's details are fetched by id in the background; the callback receives
			// autoPlay and continues from there.
			new SongDetailTask(new MusicPlayCompleteCallback(MusicPlayService.this, autoPlay)).execute(currentSong.getId());
		}
	}

	/**
	 * Steps back one place and wraps to the end: with 5 songs, index 0 becomes 4.
	 */
	public void playPrevious() {
		if (mediaPlayer != null) {
			int preInex = CustomApplication.getPlayIndex();
			preInex--;
			if (preInex < 0) {
				preInex = CustomApplication.getPlayListCount()-1;
			}
			CustomApplication.savePlayIndex(preInex);
			LogUtils.e("server pre: "+preInex);
			currentSong = CustomApplication.getPlayList().get(preInex);
			new SongDetailTask(new MusicPlayPreviousCallback(MusicPlayService.this)).execute(currentSong.getId());
		}
	}

	/**
	 * The player is reset first, then playback advances only while the current index is below the
	 * last: with 5 songs, indices 0 to 3 move on, while index 4 or -1 cancels the notification and
	 * stops the service.
	 */
	public void onSongComplete() {
		mediaPlayer.reset();
		LogUtils.e("service complete--,PlayItem"
				+ CustomApplication.getPlayIndex() + ",count:　"
				+ CustomApplication.getPlayListCount());
		if (CustomApplication.getPlayIndex() < CustomApplication
				.getPlayListCount() - 1 && CustomApplication.getPlayIndex() != -1) {
			playNext(true);
		} else {
			if (notificationManager != null) {
				notificationManager.cancel(notificationId);
			}
			stopSelf();
		}
	}

	/**
	 * start runs only if the player is not already playing, but the notification is refreshed
	 * either way so it shows the pause icon.
	 */
	public void resumePlayback() {

		if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
			mediaPlayer.start();
			CustomApplication.savePlayStatus(true);
			Intent intent = new Intent();
			intent.setAction(ACTION_SEND_PLAY_SONG);
			sendBroadcast(intent);
		}
		showNotification("西藏", notificationId, R.drawable.ic_launcher,
				R.drawable.tz_pause_yp, title, artist);
	}

	/**
	 * The saved status is cleared before pausing, and the notification switches to the play
	 * drawable.
	 */
	public void pauseAndNotify() {
		CustomApplication.savePlayStatus(false);
		pausePlayback();
		showNotification("西藏", notificationId, R.drawable.ic_launcher,
				R.drawable.tz_play_yp, title, artist);
	}

	/**
	 * Exceptions from stop or reset are swallowed so the notification is still cancelled, the stop
	 * is broadcast and the service stops.
	 */
	public void stopPlayback() {
		if (mediaPlayer != null) {
			try {
				mediaPlayer.stop();
				mediaPlayer.reset();
			} catch (Exception e) {
			}
		}
		cancelNotification();
		Intent intent = new Intent();
		intent.setAction(ACTION_SEND_STOP_SONG);
		if (currentUrl != null) {
			intent.putExtra("url", currentUrl);
		}
		sendBroadcast(intent);
		stopSelf();
	}

	/**
	 * The listeners are set again on every call, so the prepared callback always belongs to this
	 * service. If setup fails, an ACTION_AUDIO_PLAY broadcast with pos -1 is sent and the service
	 * stops.
	 */
	public void setupPlayer() {
		LogUtils.e("setup");
		try {
			if (mediaPlayer == null) {
				mediaPlayer = new MediaPlayer(this);
				mediaPlayer.setScreenOnWhilePlaying(true);
			}
			mediaPlayer.setOnPreparedListener(new MusicPlayerPreparedListener(
					MusicPlayService.this));
			mediaPlayer.setOnCompletionListener(this);
		} catch (Exception e) {
			LogUtils.e("MediaPlayer exception");
			e.printStackTrace();
			CustomApplication.savePlayStatus(false);
			Intent intent = new Intent();
			intent.putExtra("pos", -1L);
			if (currentUrl != null) {
				intent.putExtra("url", currentUrl);
			}
			intent.setAction(ACTION_AUDIO_PLAY);
			sendBroadcast(intent);
			stopSelf();
		}
	}

	/**
	 * Any earlier timer is cancelled first, so only one progress task runs; the new one runs at
	 * once and then every 500 ms.
	 */
	public void startProgressTimer() {
		LogUtils.e("init");
		if (progressTimer != null) {
			progressTimer.cancel();
			progressTimer = null;
		}
		progressTimer = new Timer();
		progressTask = new MusicProgressTimerTask(MusicPlayService.this);
		progressTimer.schedule(progressTask, 0, 500);
	}

	@Override
	public IBinder onBind(Intent arg0) {
		// Returning null means clients cannot bind, so the service is only driven by start intents
		// and broadcasts.
		return null;
	}

	@Override
	public void onCompletion(MediaPlayer arg0) {
		onSongComplete();
	}

	@Override
	public void onCreate() {
		mediaPlayer = new MediaPlayer(this);
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setScreenOnWhilePlaying(true);
		mediaPlayer.setBufferSize(1);
		mediaReceiver = new MusicServiceCommandReceiver(MusicPlayService.this);
		IntentFilter filter = new IntentFilter();
		filter.addAction(ACTION_WIDGET_START);
		filter.addAction(ACTION_WIDGET_STOP);
		filter.addAction(ACTION_AUDIO_PLAY);
		filter.addAction(ACTION_AUDIO_PLAY_ONE);
		filter.addAction(ACTION_UPDATE_STATUS);
		filter.addAction(ACTION_AUDIO_SERVICE_PAUSE);
		filter.addAction(ACTION_STOP_SERVICE);
		filter.addAction(ACTION_PLAY_SONG);
		filter.addAction(ACTION_PAUSE_SONG);
		filter.addAction(ACTION_NEXT_SONG);
		filter.addAction(ACTION_PRE_SONG);
		filter.addAction(ACTION_COMPLETE_SONG);
		registerReceiver(mediaReceiver, filter);
	}

	@Override
	public void onDestroy() {
		if (notificationManager != null) {
			notificationManager.cancel(notificationId);
		}
		if (progressTask != null) {
			progressTask.cancel();
		}
		if (progressTimer != null) {
			progressTimer.cancel();
			progressTimer = null;
		}
		CustomApplication.savePlayStatus(false);
		CustomApplication.savePlayIndex(0);
		if (mediaPlayer != null) {
			stopPlayback();
			mediaPlayer.release();
		}
		unregisterReceiver(mediaReceiver);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent arrives when the system restarts the service; returning 0 is
		// START_STICKY_COMPATIBILITY.
		if (intent == null) {
			return 0;
		}
		int flag = intent.getIntExtra("flag", -1);
		String newUrl = intent.getStringExtra("url");
		title = intent.getStringExtra("title");
		isLiving = intent.getIntExtra("isLiving", 0);
		fromSource = intent.getIntExtra("from", 0);
		LogUtils.e("flag: " + flag + ",newUrl" + newUrl);
		// Both branches do the same work: with no current url, or a url that MediaUtil treats as
		// different, the status is saved as playing, the start is announced and the new url is
		// played.
		if (isLiving == 0) {
			if (currentUrl == null
					|| !MediaUtil.isSameUrl(currentUrl, newUrl)) {
				LogUtils.e("is new 0");
				currentUrl = newUrl;
				CustomApplication.savePlayStatus(true);
				Intent sendIntent = new Intent();
				sendIntent.setAction(ACTION_SEND_PLAY_SONG);
				sendBroadcast(sendIntent);
				LogUtils.e("new 0 play status:"
						+ CustomApplication.getPlayStatus());
				playUrl(currentUrl);
				return START_STICKY;
			}
		} else {
			if (currentUrl == null
					|| !MediaUtil.isSameUrl(currentUrl, newUrl)) {
				LogUtils.e("is new other");
				currentUrl = newUrl;
				CustomApplication.savePlayStatus(true);
				Intent sendIntent = new Intent();
				sendIntent.setAction(ACTION_SEND_PLAY_SONG);
				sendBroadcast(sendIntent);
				LogUtils.e("new other play status:"
						+ CustomApplication.getPlayStatus());
				playUrl(currentUrl);
				return START_STICKY;
			}
		}
		LogUtils.e("not new");
		// Reached only for the current url: flag 1 resumes, 2 pauses, 3 seeks to the "progress"
		// extra, 4 stops the service; any other value, including the default -1, does nothing.
		switch (flag) {
		case 1:
			resumePlayback();
			break;
		case 2:
			pauseAndNotify();
			break;
		case 3:
			Bundle bundle = intent.getExtras();
			int progress = bundle.getInt("progress");
			mediaPlayer.seekTo(progress);
			break;
		case 4:
			CustomApplication.savePlayStatus(false);
			stopPlayback();
			break;
		}
		return super.onStartCommand(intent, flags, startId);
	}
}
