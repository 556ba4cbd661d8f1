package com.obsavio.ui;

import com.ru.truba.touchgallery.GalleryWidget.g;

/**
 * 数据监听
 */
class DownloadPageListener implements g {

    final PicsWatchGalleryDowloadActivity activity;

    DownloadPageListener(PicsWatchGalleryDowloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position) {
        // Forwards the selected position to updatePageNumber unchanged.
        activity.updatePageNumber(position);
    }

}
