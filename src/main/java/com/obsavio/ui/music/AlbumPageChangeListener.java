/*
 * Keeps the tab strip in step when the album pager is swiped: a newly selected page is stored as
 * currentTab and highlighted through tabView. This listener and the tab listener both compare
 * against currentTab first, so a change made by one is not sent back through the other.
 */
package com.obsavio.ui.music;

import android.support.v4.view.ViewPager;

/**
 * ViewPager page改变监听
 * 
 *
 */
class AlbumPageChangeListener implements ViewPager.OnPageChangeListener {
	final MusicAlbumActivity activity;

    AlbumPageChangeListener(MusicAlbumActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        if(activity.currentTab != arg0)
        {
            activity.currentTab = arg0;
            activity.tabView.setCurrentPos(arg0);
        }
    }
}
