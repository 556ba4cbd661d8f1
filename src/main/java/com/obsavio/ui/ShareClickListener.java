/*
 * Shares the current NXLPXQActivity commodity through ShareHelper, using its title and first
 * picture.
 */
package com.obsavio.ui;

import android.view.View;

import com.ocean.util.ObjTool;
import com.obsavio.utils.ShareHelper;

/**
 * 分享事件
 */
 class ShareClickListener implements View.OnClickListener {

    final NXLPXQActivity activity;

    ShareClickListener(NXLPXQActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clicks before the commodity has loaded are ignored; getFapics needs at least one entry.
        if (ObjTool.isNotNull(activity.commodity)) {
            ShareHelper.shareAward(activity.context, activity.commodityId, activity.commodity.fa_title, "橙掌柜", activity.commodity.getFapics()[0], activity.commodity.fa_id);
        }
    }
}
