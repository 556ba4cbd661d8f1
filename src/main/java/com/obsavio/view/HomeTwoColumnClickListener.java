/*
 * Tab taps for HomeTwoColumView, where item_one and item_two select pages 0 and 1. A tap on the
 * current tab is ignored. Otherwise currentPos is set and the ViewPager is moved, and the pager's
 * page-change callback, such as HomeTwoColumnPageChangeListener, then updates the tabs' selected
 * state.
 */
package com.obsavio.view;

import android.view.View;

import com.obsavio.app.R;

/**
 * 两列切换点击监听器
 */

class HomeTwoColumnClickListener implements View.OnClickListener {
    final HomeTwoColumView homeView;

    HomeTwoColumnClickListener(HomeTwoColumView homeTwoColumView) {
        this.homeView = homeTwoColumView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_one:
                if (homeView.currentPos != 0) {
                    homeView.setCurrentPos(0);
                    homeView.viewPager.setCurrentItem(0);
                }
                break;
            case R.id.item_two:
                if (homeView.currentPos != 1) {
                    homeView.setCurrentPos(1);
                    homeView.viewPager.setCurrentItem(1);
                }
                break;
        }
    }

}
