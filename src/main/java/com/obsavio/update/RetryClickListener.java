/*
 * Dialog button handler that reopens the download dialog in spinner style for updater.downloadUrl,
 * then closes the clicked dialog.
 */
package com.obsavio.update;

import android.app.ProgressDialog;
import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {

    private final AppUpdater updater;

    RetryClickListener(AppUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onClick(DialogInterface dialogBox, int id) {
        updater.showDownloadDialog(ProgressDialog.STYLE_SPINNER, updater.downloadUrl);
        dialogBox.dismiss();
    }

}
