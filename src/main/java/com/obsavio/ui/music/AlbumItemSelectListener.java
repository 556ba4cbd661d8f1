/*
 * When a tab other than currentTab is tapped, it records that tab and calls selectTab on
 * MusicAlbumActivity; tapping the current tab again does nothing.
 */
package com.obsavio.ui.music;

import android.view.View;

import com.obsavio.view.OnTabSelectedListener;

/**
 * Tab item点击监听
 * 
 *
 */
class AlbumItemSelectListener implements OnTabSelectedListener{
	final MusicAlbumActivity activity;

    AlbumItemSelectListener(MusicAlbumActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(View v, int position) {
        if(activity.currentTab != position)
        {
            activity.currentTab = position;
            activity.selectTab(position);
        }
    }
}
