/*
 * Sends a click on the list screen's title-bar back element to onBackPressed, which saves the
 * selection first.
 */
package com.obsavio.ui.zangxun.img;

import android.view.View;

class ListBackListener implements View.OnClickListener {
    final ImageListActivity activity;

    ListBackListener(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
