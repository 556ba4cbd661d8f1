/*
 * Handles the about screen's version check: the response's update info is compared with the
 * installed version code, and the update dialog appears only when the server's code is higher;
 * every other outcome shows the up-to-date toast.
 */
package com.obsavio.ui.user;

import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.squareup.okhttp.Request;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.SystemInfo;
import com.obsavio.model.UpdateInfo;
import com.obsavio.model.template.SingleResult;

class VersionCheckCallback extends HttpCallback<SingleResult<SystemInfo>> {
    final UserAboutActivity activity;

    VersionCheckCallback(UserAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfter() {
        super.onAfter();
    }

    @Override
    public void onError(Request source, Exception e) {
        LogUtils.e("Exception==" + e);
        activity.dismissLoading();
        activity.showLongToast("您已是最新版本！");
    }

    @Override
    public void onResponse(SingleResult<SystemInfo> result) {
        activity.dismissLoading();
        // A null result, a false state or missing data all count as no update available.
        if (result == null || !result.getState()
                || !ObjTool.isNotNull(result.getData())) {
            activity.showLongToast("您已是最新版本！");
            return;
        }

        UpdateInfo updateInfo = result.getData().getUpdateInfo();
        LogUtils.e("getVersion()==" + activity.getVersionCode());
        // Strictly greater: with installed code 12, a server code of 12 gives the toast and 13
        // opens the dialog.
        if (updateInfo != null && updateInfo.getVersioncode() > activity.getVersionCode()) {
            activity.showUpdateDialog(updateInfo);
        } else {
            activity.showLongToast("您已是最新版本！");
        }
    }
}
