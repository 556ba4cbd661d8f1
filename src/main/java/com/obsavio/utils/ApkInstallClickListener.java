/*
 * Dialog button listener: OK passes the stored APK path to AppTool.startApkActivity, and cancel
 * dismisses the shared NavigationUtil.dialog. A click on any other view id does nothing.
 */
package com.obsavio.utils;

import android.content.Context;
import android.view.View;

import com.ocean.util.AppTool;
import com.obsavio.app.R;
import com.obsavio.view.dialog.ExitListener;

final class ApkInstallClickListener  implements ExitListener {

    final Context context;
    final String       apkPath;
    ApkInstallClickListener(Context context,String apkPath){
        this.context = context;
        this.apkPath = apkPath;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_ok:
                AppTool.startApkActivity(context,apkPath);
                break;
            case R.id.button_cancle:
                NavigationUtil.dialog.dismiss();
                break;
        }
    }

}
