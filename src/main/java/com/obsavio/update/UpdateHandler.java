/*
 * Carries out AppUpdater's message codes on the handler's thread. -1 toasts a download error; 1
 * moves the progress bar and text and records the percentage in AppUpdater.downloadProgress; 2
 * starts installation; 3 and 4 show the optional or forced update dialog; 5 toasts the text in
 * obj. Any other code is ignored.
 */
package com.obsavio.update;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.obsavio.app.R;
import com.obsavio.view.ToastUtil;

/**
 * 更新Handler
 */
class UpdateHandler extends Handler {

    final AppUpdater updater;

    UpdateHandler(AppUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void handleMessage(Message msg) {
        // If the handler's thread has been interrupted, the switch is skipped and the message
        // falls straight through to the base Handler.
        if (!Thread.currentThread().isInterrupted()) {
            switch (msg.what) {
                case -1:
                    Bundle data = msg.getData();
                    String error = data.getString("error");
                    ToastUtil.showToast(updater.context, "下载错误", Toast.LENGTH_SHORT);
                    break;
                case 1:

                    updater.progressBar.setProgress(msg.arg1);
                    AppUpdater.downloadProgress = msg.arg1;
                    // For arg1 42, the label string is followed by "42%".
                    updater.progressText.setText(updater.context.getString(R.string.update_dow_ok_txt) + AppUpdater.downloadProgress + "%");
                    break;
                case 2:
                    updater.installApk();
                    break;
                case 3:

                    updater.showInstallDialog();
                    break;
                case 4:

                    // Uses the downloadUrl stored by the most recent check.
                    updater.showForceInstallDialog(updater.downloadUrl);
                    break;

                case 5:
                    ToastUtil.showToast(updater.context, msg.obj + "", Toast.LENGTH_SHORT);
                    break;
                default:
                    break;
            }
        }
        super.handleMessage(msg);
    }
}
