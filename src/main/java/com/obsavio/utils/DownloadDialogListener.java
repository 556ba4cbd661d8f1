/*
 * When FileTool.isSDExist reports false, only a toast is shown. Otherwise the APK URL and title go
 * as extras to DownloadService, which is started and then bound. Starting the service before
 * binding keeps it running after the binding ends.
 */
package com.obsavio.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;

import cn.jpush.android.service.DownloadService;

import com.ocean.util.AppTool;
import com.ocean.util.FileTool;
import com.obsavio.app.R;

final class DownloadDialogListener implements DialogInterface.OnClickListener {
    final Context context;
    final String apkUrl;
    final String title;
    DownloadDialogListener(Context context, String apkUrl,String title){
        this.context = context;
        this.apkUrl = apkUrl;
        this.title = title;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!FileTool.isSDExist()) {
            AppTool.tsMsg(context, "sdcard不存在,请sdcard后再尝试");
        } else {
            final Intent i = new Intent(context, DownloadService.class);
            i.putExtra("apkUrl", apkUrl);
            // Every download from this listener is saved under the same fixed file name and sends
            // versioncode -1.
            i.putExtra("saveFileName", "bank_pay.apk");
            i.putExtra("titleStr", title);
            i.putExtra("iconId", R.drawable.ic_launcher);
            i.putExtra("versioncode",-1);
            //启动下载服务
            context.startService(i);
            ServiceConnection conn = new DownloadServiceConnection(this);
            // The connection's callbacks are empty, so this binding gives no handle to the
            // service.
            context.bindService(i, conn, Context.BIND_AUTO_CREATE);
        }
    }
}
