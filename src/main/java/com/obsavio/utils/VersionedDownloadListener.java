/*
 * When FileTool.isSDExist reports false, only a toast is shown. Otherwise DownloadService is
 * started and then bound, with the APK URL, app name, button id and version code passed as extras.
 * Starting the service first keeps it running independently of the binding, whose callbacks are
 * empty.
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

final class VersionedDownloadListener implements DialogInterface.OnClickListener {
    final Context context;
    final String apkUrl;
    final String appName;
    final String buttonId;
    final int versionCode;
    VersionedDownloadListener(Context context,String apkUrl,String appName,String buttonId,int versionCode){
        this.context = context;
        this.apkUrl = apkUrl;
        this.appName = appName;
        this.buttonId = buttonId;
        this.versionCode = versionCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!FileTool.isSDExist()) {
            AppTool.tsMsg(context, "sdcard不存在,请sdcard后再尝试");
        } else {
            final Intent i = new Intent(context, DownloadService.class);
            i.putExtra("apkUrl", apkUrl);
            // The saved file name is appName plus ".apk", so an app named Chess is saved as
            // "Chess.apk". appName also serves as the download title.
            i.putExtra("saveFileName", appName+".apk");
            i.putExtra("titleStr", appName);
            i.putExtra("iconId", R.drawable.ic_launcher);
            // buttonId and versionCode pass through unchanged for DownloadService to read.
            i.putExtra("buttonId",buttonId);
            i.putExtra("versioncode",versionCode);
            //启动下载服务
            context.startService(i);
            ServiceConnection conn = new VersionedDownloadConnection(this);
            // BIND_AUTO_CREATE would create the service if needed, but startService just above has
            // already started it.
            context.bindService(i, conn, Context.BIND_AUTO_CREATE);
        }
    }
}
