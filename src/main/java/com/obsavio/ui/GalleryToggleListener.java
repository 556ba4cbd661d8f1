/*
 * Shows or hides the title, bottom and description bars of PicsWatchGalleryActivity together on
 * each click.
 */
package com.obsavio.ui;

import android.view.View;

/**
 * 点击图片显示/隐藏toobar
 */
 class GalleryToggleListener implements View.OnClickListener {

    final PicsWatchGalleryActivity activity;

    GalleryToggleListener(PicsWatchGalleryActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only titleLayout is tested. If it is GONE, all three bars are shown; otherwise,
        // INVISIBLE included, all three are hidden.
        if (activity.titleLayout.getVisibility() == View.GONE) {
            activity.titleLayout.setVisibility(View.VISIBLE);
            activity.bottomLayout.setVisibility(View.VISIBLE);
            activity.descLayout.setVisibility(View.VISIBLE);
        }else {
            activity.titleLayout.setVisibility(View.GONE);
            activity.bottomLayout.setVisibility(View.GONE);
            activity.descLayout.setVisibility(View.GONE);
        }
    }
}
