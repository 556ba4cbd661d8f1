/*
 * Dialog button handler that asks the updater to show a horizontal-style download dialog for the
 * URL fixed at construction, then closes the clicked dialog.
 */
package com.obsavio.update;

import android.app.ProgressDialog;
import android.content.DialogInterface;

class DownloadClickListener implements DialogInterface.OnClickListener {

    private final AppUpdater updater;
    private final String url;

    DownloadClickListener(AppUpdater updater, String url) {
        this.updater = updater;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialogBox, int id) {
        updater.showDownloadDialog(ProgressDialog.STYLE_HORIZONTAL, url);
        dialogBox.dismiss();
    }
}
