/*
 * Opens LivePlayBillListActivity for the current channel, passing title, play-bill id, hfUrl,
 * category id and content id in a Bundle. It then finishes the current screen so the list takes
 * its place.
 */
package com.obsavio.ui.video;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ocean.util.TranTool;

class GBPlayBillClickListener implements android.view.View.OnClickListener {
    final VideoGBActivity activity;

    GBPlayBillClickListener(VideoGBActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("title", activity.title);
        bundle.putString("playBillID", activity.playBillId);
        bundle.putString("android_url_hf", activity.hfUrl);
        bundle.putString("catID", activity.catId);
        bundle.putString("conID", activity.conId);
        TranTool.toActClearTop(activity.context, LivePlayBillListActivity.class, bundle);
        ((Activity) activity.context).finish();
    }
}
