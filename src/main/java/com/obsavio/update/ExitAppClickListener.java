/*
 * Button on the forced download dialog that exits the application through
 * CustomApplication.exitApp; the updater's context must be an Activity or the cast throws
 * ClassCastException.
 */
package com.obsavio.update;

import android.app.Activity;
import android.content.DialogInterface;

import com.obsavio.base.CustomApplication;

/**
 * 退出按钮点击事件
 */
class ExitAppClickListener implements DialogInterface.OnClickListener
{

    final AppUpdater updater;

    ExitAppClickListener(AppUpdater updater)
    {
        this.updater = updater;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        CustomApplication.exitApp((Activity) updater.context);
        dialog.dismiss();
    }
}
