/*
 * Click listener bound to the YueBa gallery activity; its onClick takes no action for any view.
 */
package com.obsavio.ui;

import android.view.View;

class YueBaClickListener implements View.OnClickListener {

    final PicsWatchYueBaGalleryActivity activity;

    YueBaClickListener(PicsWatchYueBaGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }

}
