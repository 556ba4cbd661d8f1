/*
 * Confirm-button listener for the update prompt on the about screen: it opens AppUpdater's
 * download dialog for the update's URL and closes the prompt.
 */
package com.obsavio.ui.user;

import android.content.DialogInterface;

import com.obsavio.model.UpdateInfo;
import com.obsavio.update.AppUpdater;

class UpdateConfirmListener implements DialogInterface.OnClickListener {

    final UserAboutActivity activity;
    final UpdateInfo info;

    UpdateConfirmListener(UserAboutActivity activity, UpdateInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUpdater appUpdater = new AppUpdater(activity);
        int nAppVersion = 0;
        appUpdater.showDownloadDialog(nAppVersion, info.getUrl());
        // The prompt is dismissed only after the download dialog has been requested.
        dialog.dismiss();
    }
}
