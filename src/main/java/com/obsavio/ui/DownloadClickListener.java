/*
 * Routes taps in the download gallery screen by view id: the head-left view closes the activity,
 * the download view saves the image on the current page, and any other view is ignored.
 */
package com.obsavio.ui;

import android.view.View;

import com.obsavio.app.R;

/**
 * 点击监听
 */
class DownloadClickListener implements View.OnClickListener {

    final PicsWatchGalleryDowloadActivity activity;

    DownloadClickListener(PicsWatchGalleryDowloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.headLeft:

                activity.closeActivity();
                break;

            case R.id.img_download:
                /**
                 * 下载图片
                 */
                if (activity.imageUrls.size() >= activity.pageIndex) {
                    // pageIndex counts from 1, so page 3 downloads imageUrls.get(2); the size
                    // check above keeps the index inside the list.
                    activity.downloadPicture(activity.imageUrls.get(activity.pageIndex - 1));
                }
                break;

            default:
                break;
        }
    }

}
