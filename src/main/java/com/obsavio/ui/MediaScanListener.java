/*
 * Logs the path and content URI the media scanner reports once it finishes scanning a file for the
 * download gallery activity.
 */
package com.obsavio.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ocean.util.LogUtils;

/**
 * 扫描回调监听
 */
class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    final PicsWatchGalleryDowloadActivity activity;

    MediaScanListener(PicsWatchGalleryDowloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {

        /**
         * 扫描的回调
         */
        LogUtils.e("Scanned " + path + ":");
        // The scanner passes a null uri when a scan fails; string concatenation then prints null
        // instead of throwing.
        LogUtils.e("-> uri=" + uri);
    }
}
