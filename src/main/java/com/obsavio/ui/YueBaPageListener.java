/*
 * Passes each selected pager index to the YueBa gallery activity's updatePageNumber.
 */
package com.obsavio.ui;

import com.obsavio.adapter.PageSelectListener;

/**
 * 页面数据
 */
class YueBaPageListener implements PageSelectListener {

    final PicsWatchYueBaGalleryActivity activity;

    YueBaPageListener(PicsWatchYueBaGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int index) {

        activity.updatePageNumber(index);
    }
}
