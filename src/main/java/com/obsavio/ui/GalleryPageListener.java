/*
 * Passes the newly selected pager index to the gallery activity's showPage.
 */
package com.obsavio.ui;

import com.obsavio.adapter.PageSelectListener;

/**
 * 大图监听
 */
class GalleryPageListener implements PageSelectListener {

    final PicsWatchGalleryActivity activity;

    GalleryPageListener(PicsWatchGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int currentIndex) {
        activity.showPage(currentIndex);
    }

}
