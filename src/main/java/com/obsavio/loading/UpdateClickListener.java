/*
 * Handles the update dialog's confirm button: it starts AppUpdater's download dialog for the
 * update URL, then dismisses the prompt.
 */
package com.obsavio.loading;

import android.content.DialogInterface;

import com.obsavio.model.UpdateInfo;
import com.obsavio.update.AppUpdater;

class UpdateClickListener implements DialogInterface.OnClickListener {
	final SplashActivity activity;
	final UpdateInfo info;
	UpdateClickListener(SplashActivity activity, UpdateInfo info) {
		this.activity = activity;
		this.info=info;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		AppUpdater appUpdater = new AppUpdater(activity);
		appUpdater.showDownloadDialog(0,info.getUrl());
		dialog.dismiss();
	}
}
