/*
 * Applies download and game-list messages to WebInnerOpenActivity by calling JavaScript functions
 * in its WebView. message.what selects the case: 0 is a finished download, 1 progress, 2 a
 * game-list payload passed to parseGameList, and 3 a paused state; other codes are ignored. Cases
 * 0, 1 and 3 expect message.obj to be a WapGame whose button id names the page element to update,
 * and cases 1 and 3 act only when arg1 is at most 100.
 */
package com.obsavio.ui;

import android.os.Message;

import com.cdtv.protollib.util.LogUtils;
import com.obsavio.base.BasicHandler;
import com.obsavio.base.CustomApplication;
import com.obsavio.model.WapGame;

class DownloadHandler extends BasicHandler {

	DownloadHandler(WebInnerOpenActivity wwwInnserOpenActivity, Object obj) {
		super(obj);
		activity = wwwInnserOpenActivity;
	}

	protected void handleWeakMessage(Message message) {
		switch (message.what) {
		default:
			break;

		case 0:
			// A finished download is removed from the app's download info and from the shared
			// downloadTasks map before its button is relabeled and the saved APK is installed.
			CustomApplication.removeDownloadInfo((((WapGame) message.obj)).getPackageName());
			if (WebInnerOpenActivity.downloadTasks.containsKey((((WapGame) message.obj)).getPackageName()))
				WebInnerOpenActivity.downloadTasks.remove((((WapGame) message.obj)).getPackageName());
			activity.webView.loadUrl((new StringBuilder()).append("javascript:setButtonValue('").append((((WapGame) message.obj))
					.getButtonId()).append("','安装')").toString());
			activity.installApk((((WapGame) message.obj)).getSaveFilePath());

			break;

		case 2:
			activity.parseGameList((new StringBuilder()).append("").append(message.obj).toString());
			break;

		case 1:
			if (message.arg1 <= 100 && activity.webView != null
					&& message.obj != null) {
				LogUtils.e((new StringBuilder()).append("arg1: ").append(message.arg1).append("obj: ").append(message.obj).toString());
				activity.webView.loadUrl((new StringBuilder()).append("javascript:setWidth('").append((((WapGame) message.obj))
						.getButtonId()).append("',").append(message.arg1).append(",0)").toString());
			}
			break;

		case 3:
			if (message.arg1 <= 100)
				activity.webView.loadUrl((new StringBuilder()).append("javascript:setButtonValue('").append((((WapGame) message.obj))
						.getButtonId()).append("','继续',").append(message.arg1).append(")").toString());
			break;
		}
	}

	final WebInnerOpenActivity activity;
}
