/*
 * Serves a fixed list of prebuilt page views to a ViewPager. Each page object is the view itself:
 * it is added to the container when the page is created and removed when the page is dropped, so
 * the page count always equals the list size.
 */
package com.obsavio.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

class AppRecoPagerAdapter extends PagerAdapter {

    List<View> views;

    final AppRecoView view;

    public AppRecoPagerAdapter(final AppRecoView view, final List<View> views) {
        this.view = view;
        this.views = views;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView(this.views.get(position));
    }

    @Override
    public int getCount() {
        return this.views.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        container.addView(this.views.get(position));
        return this.views.get(position);
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        // The identity check works because instantiateItem returns the same view it added.
        return view == object;
    }
}
