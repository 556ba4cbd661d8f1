/*
 * Routes a click on the album screen's title-bar back image to onBackPressed, so the selection
 * hand-off there also runs.
 */
package com.obsavio.ui.zangxun.img;

import android.view.View;

class AmbulmBackListener implements View.OnClickListener {
    final AmbulmMainActivity activity;

    AmbulmBackListener(AmbulmMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
