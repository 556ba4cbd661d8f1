/*
 * Keeps the page indicator in step with the ViewPager: on each page selection it walks every child
 * of activity.statusLayout, each of which must be an ImageView, and shows iconOn for the child
 * whose index equals the selected page and iconOff for the rest.
 */
package com.obsavio.ui.music;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

/**
 * Listener to define page indicator behavior
 */
class MusicSongPageIndicatorListener implements ViewPager.OnPageChangeListener{
    private final MusicSongActivity activity;
    MusicSongPageIndicatorListener(MusicSongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(final int i) {
		for(int index = 0; index < activity.statusLayout.getChildCount(); index++){
			ImageView img = (ImageView)activity.statusLayout.getChildAt(index);
			if(index == i){
				img.setImageDrawable(activity.iconOn);
			}else{
				img.setImageDrawable(activity.iconOff);
			}
		}
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
