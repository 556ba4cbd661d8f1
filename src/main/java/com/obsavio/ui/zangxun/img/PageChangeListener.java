/*
 * Tracks the pager's selected page in ImageBrowseActivity so the title and the delete action
 * follow the image on screen; scroll callbacks are ignored.
 */
package com.obsavio.ui.zangxun.img;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.obsavio.ui.zangxun.img.ImageSelectCache.SelectedImages;

class PageChangeListener implements OnPageChangeListener {
    final ImageBrowseActivity activity;

    PageChangeListener(ImageBrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    	activity.currentIndex = position;
		// Positions are zero-based, so page 0 of 4 reads 1/4.
		activity.titleText.setText((activity.currentIndex+1)+"/"+SelectedImages.items.size());
    }

}
