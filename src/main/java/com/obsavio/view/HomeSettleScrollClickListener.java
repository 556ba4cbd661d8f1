/*
 * Back-to-top handler. It jumps HomeView's scroll view to the top at once and restores the
 * scroll-0 state HomeScrollChangedListener would set: a transparent search bar and a hidden
 * button.
 */
package com.obsavio.view;

import android.view.View;

// 设置到顶点击监听器
class HomeSettleScrollClickListener implements View.OnClickListener {
    final HomeView homeView;

    HomeSettleScrollClickListener(HomeView homeView) {
        this.homeView = homeView;
    }

    @Override
    public void onClick(View v) {
        homeView.scrollView.scrollTo(0, 0);
        homeView.searchView.getBackground().setAlpha(0);
        homeView.toTopView.setVisibility(View.GONE);
    }
}
