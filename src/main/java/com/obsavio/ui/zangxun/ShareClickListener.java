/*
 * Shares the question shown on the detail screen, using its id, url and title. If the question has
 * not loaded yet, a toast is shown instead.
 */
package com.obsavio.ui.zangxun;

import android.view.View;

import com.obsavio.base.CustomApplication;
import com.obsavio.utils.ShareHelper;

class ShareClickListener implements View.OnClickListener {

    final ZangxunDetailAct activity;

    ShareClickListener(ZangxunDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.askBean == null) {
            CustomApplication.showToast("暂无分享内容");
            return;
        }

        ShareHelper.shareArticle(activity,activity.askBean.getId(),activity.askBean.getUrl(),"",activity.askBean.getTitle(),"提问详情");
    }
}
