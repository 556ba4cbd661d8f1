/*
 * Keeps the dot indicator in step with the commodity image pager. Whenever a page is selected,
 * each child of indicatorLayout gets offIcon except the child at the selected index, which gets
 * onIcon.
 */
package com.obsavio.ui.user;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

/**
 * 页面改变事件
 */
class CommodityPageIndicatorListener implements ViewPager.OnPageChangeListener {
    final UserJiFenSCCommodityActivity activity;

    CommodityPageIndicatorListener(UserJiFenSCCommodityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Every child of indicatorLayout must be an ImageView, one per page in page order.
        // Selecting page 2 of 4 lights child 2 and dims children 0, 1 and 3.
        for (int i = 0; i < activity.indicatorLayout.getChildCount(); i++) {
            ImageView imageView = (ImageView) activity.indicatorLayout.getChildAt(i);
            if (i == position) {
                imageView.setImageDrawable(activity.onIcon);
            } else {
                imageView.setImageDrawable(activity.offIcon);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
