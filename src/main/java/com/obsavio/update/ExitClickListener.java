/*
 * Dialog button handler that exits the application through CustomApplication.exitApp; the
 * updater's context must be an Activity, or the cast throws ClassCastException.
 */
package com.obsavio.update;

import android.app.Activity;
import android.content.DialogInterface;

import com.obsavio.base.CustomApplication;

class ExitClickListener implements DialogInterface.OnClickListener {

    private final AppUpdater updater;

    ExitClickListener(AppUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        CustomApplication.exitApp((Activity) updater.context);
    }
}
