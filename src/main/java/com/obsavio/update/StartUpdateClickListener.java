/*
 * Button that starts UpdateService and closes the download dialog; the DownloadThread already
 * running is not stopped, so the download keeps going in the background.
 */
package com.obsavio.update;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * 后台更新按钮点击事件
 */
class StartUpdateClickListener implements DialogInterface.OnClickListener
{

    final AppUpdater updater;

    StartUpdateClickListener(AppUpdater updater)
    {
        this.updater = updater;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        Intent intent = new Intent(updater.context, UpdateService.class);
        updater.context.startService(intent);
        dialog.dismiss();
    }
}
