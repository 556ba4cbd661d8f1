/*
 * Opens the live play-bill list from VideoZBActivity: it packs the title, play-bill id,
 * android_url_hf, catID and conID into a Bundle, starts LivePlayBillListActivity with clear-top,
 * closes this screen and reports playback.
 */
package com.obsavio.ui.video;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ocean.util.TranTool;

class PlayBillClickListener implements View.OnClickListener {
    final VideoZBActivity activity;
    PlayBillClickListener(VideoZBActivity activity) { this.activity = activity; }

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
        // finish() only schedules closing, so the report still runs on this live activity.
        activity.reportPlayback();
    }
}
