/*
 * Serves HomeTwoColumView's pages list to its ViewPager, using each page view itself as that
 * page's key object.
 */
package com.obsavio.view;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.obsavio.app.R;
import com.obsavio.ui.zangxun.ZangxunHomeView;

class HomeTwoColumnPagerAdapter extends PagerAdapter {
    final HomeTwoColumView homeView;

    HomeTwoColumnPagerAdapter(HomeTwoColumView homeTwoColumView) {
        homeView = homeTwoColumView;
    }
    /**
     * Removes the page view from the pager when it leaves the kept range. The view stays in pages,
     * and instantiateItem adds it again later.
     */
    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        ((ViewPager) view).removeView(homeView.pages.get(position));
    }

    @Override
    public int getCount() {
        return homeView.pages.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Defers to PagerAdapter, which reports POSITION_UNCHANGED, so notifyDataSetChanged keeps
        // existing pages in place.
        return super.getItemPosition(object);
    }

    /**
     * Adds the page to the pager. For HomeYuebaView and ZangxunHomeView pages it also starts
     * loadCategory with "0" arguments and that page's title string, and this happens on every
     * instantiation, so a page that was destroyed and comes back loads again.
     */
    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        ((ViewPager) view).addView(homeView.pages.get(position));
        View obj = homeView.pages.get(position);
        if (obj instanceof HomeYuebaView) {
            ((HomeYuebaView) obj).loadCategory("0", homeView.getResources().getString(R.string.home_yueba),"0");
        } else if (obj instanceof ZangxunHomeView) {
            ((ZangxunHomeView) obj).loadCategory("0", homeView.getResources().getString(R.string.home_zangxun),"0");
        }
        return obj;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // An identity test is enough because instantiateItem returns the page view itself.
        return view == obj;
    }
}
