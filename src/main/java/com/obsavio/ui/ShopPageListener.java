/*
 * Forwards the selected pager index to the shop activity's updatePageNumber whenever the picture
 * page changes.
 */
package com.obsavio.ui;

import com.obsavio.adapter.PageSelectListener;

/**
 * 页面更新
 */
class ShopPageListener implements PageSelectListener {

    final PicsWatchGalleryShopAct activity;

    ShopPageListener(PicsWatchGalleryShopAct activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int index) {
        activity.updatePageNumber(index);
    }
}
