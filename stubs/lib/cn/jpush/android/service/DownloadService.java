/*
 * Working replacement for cn.jpush.android.service.DownloadService as the app uses it: an APK
 * download service. It takes the extras apkUrl, saveFileName, titleStr, iconId, buttonId and
 * versioncode, downloads apkUrl with HttpURLConnection into <external storage>/gatvTemp/App/
 * saveFileName and shows the progress in a notification; the finished notification opens the
 * installer.
 */
package cn.jpush.android.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadService extends IntentService {

	private static final String TAG = "DownloadService";
	private static final String CHANNEL_ID = "download";

	public DownloadService() {
		super(TAG);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		if (intent == null) {
			return;
		}
		String apkUrl = intent.getStringExtra("apkUrl");
		String saveFileName = intent.getStringExtra("saveFileName");
		String title = intent.getStringExtra("titleStr");
		int iconId = intent.getIntExtra("iconId", android.R.drawable.stat_sys_download);
		Log.i(TAG, "download " + apkUrl + " button=" + intent.getStringExtra("buttonId")
				+ " versioncode=" + intent.getIntExtra("versioncode", -1));
		if (apkUrl == null || saveFileName == null) {
			return;
		}
		int notificationId = apkUrl.hashCode();
		NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= 26) {
			manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
		}
		File dir = new File(Environment.getExternalStorageDirectory(), "gatvTemp/App");
		dir.mkdirs();
		File file = new File(dir, saveFileName);
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(apkUrl).openConnection();
			conn.setConnectTimeout(20000);
			conn.setReadTimeout(20000);
			long total = conn.getContentLength();
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			long done = 0;
			int lastPercent = -1;
			int n;
			try {
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
					done += n;
					int percent = total > 0 ? (int) (done * 100 / total) : 0;
					if (percent != lastPercent) {
						lastPercent = percent;
						manager.notify(notificationId, builder(iconId, title, "下载中 " + percent + "%")
								.setProgress(100, percent, total <= 0).setOngoing(true).build());
					}
				}
			} finally {
				out.close();
				in.close();
			}
			Intent install = new Intent(Intent.ACTION_VIEW);
			install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
			install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			PendingIntent pending = PendingIntent.getActivity(this, 0, install,
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			manager.notify(notificationId, builder(iconId, title, "下载完成，点击安装")
					.setContentIntent(pending).setAutoCancel(true).build());
		} catch (Exception e) {
			Log.e(TAG, "download failed: " + apkUrl, e);
			file.delete();
			manager.notify(notificationId, builder(iconId, title, "下载失败").setAutoCancel(true).build());
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	@SuppressWarnings("deprecation")
	private Notification.Builder builder(int iconId, String title, String text) {
		Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(this, CHANNEL_ID)
				: new Notification.Builder(this);
		return builder.setSmallIcon(iconId).setContentTitle(title).setContentText(text);
	}
}
