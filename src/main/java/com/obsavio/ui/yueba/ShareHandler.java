/*
 * Reacts to the outcome of sharing an invite, chosen by msg.arg1. 0 means success: it starts
 * ShareJiFenTask with the activity's id and shows a toast. 1 means cancelled and 2 means failed,
 * and each shows its own toast. Any other value is ignored.
 */
package com.obsavio.ui.yueba;

import android.os.Handler;
import android.os.Message;

import com.ocean.util.LogUtils;
import com.obsavio.http.ShareJiFenTask;

class ShareHandler extends Handler {
    final YueBaDetailActivity activity ;
    ShareHandler(YueBaDetailActivity activity){
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.arg1) {
            case 0: {
                // 分享成功
                new ShareJiFenTask(new ShareJiFenCallback(this)).execute(activity.activityId);
                activity.showShortText("分享成功");
            }
            break;
            case 1: {
                // 取消分享

                activity.showShortText("取消分享");
            }
            break;
            case 2: {
                // 分享失败
                LogUtils.e("error: "+msg.obj.toString());
                activity.showShortText("分享出现问题");
            }
            break;
        }
    }
}
