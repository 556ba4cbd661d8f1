/*
 * Fades HomeView's search-bar background in over the first 800 px of scroll and shows the
 * back-to-top view once the scroll passes that point.
 */
package com.obsavio.view;

import android.view.View;
import android.view.ViewTreeObserver;

class HomeScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    final HomeView homeView;

    HomeScrollChangedListener(HomeView homeView) {
        this.homeView = homeView;
    }

    @Override
    public void onScrollChanged() {
        if (homeView.scrollView.getScrollY() < 800) {
            // The alpha is scrollY * 255 / 800, truncated; for example, 400 gives 127 and 0 leaves
            // the bar transparent.
            homeView.searchView.getBackground().setAlpha((int) (homeView.scrollView.getScrollY() * 255.0 / 800.0));
            homeView.toTopView.setVisibility(View.GONE);
        } else {
            // From 800 onward the bar is fully opaque.
            homeView.searchView.getBackground().setAlpha(255);
            homeView.toTopView.setVisibility(View.VISIBLE);
        }

    }
}
