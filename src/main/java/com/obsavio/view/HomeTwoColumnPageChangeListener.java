/*
 * Keeps HomeTwoColumView's tabs in step with its ViewPager. When a page is selected, by a swipe or
 * by setCurrentItem, the matching tab is marked selected, the other is cleared, and currentPos is
 * updated.
 */
package com.obsavio.view;

import android.support.v4.view.ViewPager;

public class HomeTwoColumnPageChangeListener implements
        ViewPager.OnPageChangeListener {
    final HomeTwoColumView homeView;

    public HomeTwoColumnPageChangeListener(HomeTwoColumView homeTwoColumView) {
        homeView = homeTwoColumView;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                homeView.itemOneView.setSelected(true);
                homeView.itemTwoView.setSelected(false);
                break;
            case 1:
                homeView.itemOneView.setSelected(false);
                homeView.itemTwoView.setSelected(true);
                break;
        }
        // This runs for every position, so a page beyond 1 still updates currentPos even though no
        // tab changes.
        homeView.setCurrentPos(position);
    }

}
