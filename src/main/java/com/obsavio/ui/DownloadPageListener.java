/*
 * Forwards each gallery item change to the download activity, so it can update its page number
 * from the new position.
 */
package com.obsavio.ui;

import com.ru.truba.touchgallery.GalleryWidget.OnItemChangeListener;

/**
 * 数据监听
 */
class DownloadPageListener implements OnItemChangeListener {

    final PicsWatchGalleryDowloadActivity activity;

    DownloadPageListener(PicsWatchGalleryDowloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChange(int position) {
        activity.updatePageNumber(position);
    }

}
