/*
 * Handles the done button: saves the adapter's selected paths when an adapter exists, then
 * finishes with RESULT_OK and an empty intent.
 */
package com.obsavio.ui.zangxun.img;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obsavio.ui.zangxun.img.ImageSelectCache.ImageSelectionStore;

class ListDoneListener implements View.OnClickListener {
    final ImageListActivity activity;

    ListDoneListener(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.adapter != null) {
            ImageSelectionStore.save(activity, activity.adapter.getSelectedPaths());
        }

        Intent intent = new Intent();
        // AmbulmMainActivity reacts to this result by backing out itself.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
