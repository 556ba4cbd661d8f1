/*
 * Downloads a game's file over HTTP into its save path, resuming from downloadInfo.currentPosttion
 * through a Range header and seeking the file to the same offset. The read loop updates the shared
 * DownloadInfo and saves it through CustomApplication.saveDownloadInfo after every read. It posts
 * progress to the handler: what 1 for each new whole percent, 0 on completion and 3 on an I/O
 * error. Setting cancel or isFinished from another thread stops the loop after the current block
 * is written.
 */
package com.obsavio.utils;

import android.os.Handler;
import android.os.Message;

import com.obsavio.base.CustomApplication;
import com.obsavio.model.DownloadInfo;
import com.obsavio.model.WapGame;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 网页给出的游戏下载线程，需要有分段包括游戏下载进行启动，暂停等操作
 * 
 */
public class DownloadThread extends Thread {
	private Handler handler;
	public DownloadInfo downloadInfo;
	public WapGame game;

	public DownloadThread(WapGame game, DownloadInfo download, Handler handler) {
		this.game = game;
		this.handler = handler;
		this.downloadInfo = download;
		// The info is saved under the package name as soon as the thread is built, before run
		// starts.
		CustomApplication.saveDownloadInfo(game.getPackageName(), download);
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		HttpURLConnection connection = null;
		InputStream input = null;
		RandomAccessFile raf = null;
		try {
			int last = 0;
			URL url = new URL(game.getDownloadUrl());
			connection = (HttpURLConnection) url
					.openConnection();
			connection.setAllowUserInteraction(true);
			connection.addRequestProperty("Range", "bytes="
					+ downloadInfo.currentPosttion + "-");
			connection.connect();
			// The length is read only on a fresh start. On a resume, Content-Length covers only
			// the remaining range, so the total saved from the first run is kept.
			if (downloadInfo.currentPosttion == 0) {
				downloadInfo.fileSize = connection.getContentLength();
			}
			input = connection.getInputStream();

			File fileDir = new File("/sdcard/gatvTemp/App");
			if (!fileDir.exists()) {
				fileDir.mkdirs();
			}
			raf = new RandomAccessFile(game.getSaveFilePath(),
					"rw");
			if (downloadInfo.currentPosttion != 0)
				raf.seek(downloadInfo.currentPosttion);
			byte[] buffer = new byte[1024];
			downloadInfo.cancel = false;
			while (true) {
				int temp = input.read(buffer);
				downloadInfo.currentPosttion += temp;
				// The percent is measured against the saved total: 512000 of 1024000 bytes gives
				// 50.
				int show = (int) ((downloadInfo.currentPosttion / (float) downloadInfo.fileSize) * 100);
				CustomApplication.saveDownloadInfo(game.getPackageName(),
						downloadInfo);
				Message msg = new Message();
				if (handler != null) {
					msg = handler.obtainMessage();
					msg.what = 1;
					msg.arg1 = show;
					msg.obj = game;
				}
				// A message goes out only when show moves at least one point past last, so a
				// download sends about 100 progress updates at most.
				if (show >= last + 1) {// 刷新UI
					if (handler != null) {
						handler.sendMessage(msg);
					}
				} else {
					show = last;
				}
				// The end of the stream is handled after the progress step. The finished flags are
				// set, position and size are reset to 0, and a what 0 message is sent.
				if (temp <= 0) {// 下载结束
					if (handler != null) {
						msg.what = 0;
						handler.sendMessage(msg);
					}
					downloadInfo.cancel = true;
					downloadInfo.isFinished = true;
					downloadInfo.currentPosttion = 0;
					downloadInfo.fileSize = 0;
					break;
				}
				// 写入文件
				raf.write(buffer, 0, temp);
				// cancel was cleared before the loop, so only a change made elsewhere during the
				// download ends it here.
				if (downloadInfo.cancel || downloadInfo.isFinished) {
					break;
				}
				last = show;
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			// A failed download stays paused where it stopped, so the page offers 继续 to resume it.
			downloadInfo.cancel = true;
			CustomApplication.saveDownloadInfo(game.getPackageName(), downloadInfo);
			if (handler != null) {
				// The error message carries the percent reached, which is where a resume picks up.
				handler.obtainMessage(3, (int) ((downloadInfo.currentPosttion / (float) downloadInfo.fileSize) * 100), 0, game).sendToTarget();
			}
		} finally {
			try {
				if (raf != null)
					raf.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				if (input != null)
					input.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (connection != null)
				connection.disconnect();
		}
	}
}
