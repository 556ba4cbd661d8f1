/*
 * Confirm listener for the clear-cache dialog: it starts a background thread that empties both
 * caches, then shows a zero size at once.
 */
package com.obsavio.ui.user;

import android.content.DialogInterface;

/**
 * 清除缓存确认对话框
 */
class ClearCacheDialogListener implements DialogInterface.OnClickListener {
    final XiTongSheZhiActivity activity;

    ClearCacheDialogListener(XiTongSheZhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new Thread(new ClearCacheRunnable(this)).start();
        // The zero size is shown without waiting for the clearing thread to finish.
        activity.cacheSizeView.setText("0.0B");
    }

}
