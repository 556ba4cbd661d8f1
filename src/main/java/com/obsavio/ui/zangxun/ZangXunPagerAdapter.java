/*
 * Serves the activity's page views to its pager, one page per entry in pageViews. Each page is
 * added to the pager when it is instantiated, and its first data load starts at that moment. The
 * view itself is returned as the page key.
 */
package com.obsavio.ui.zangxun;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.obsavio.app.R;

class ZangXunPagerAdapter extends PagerAdapter {

    final ZangXunAct activity;

    ZangXunPagerAdapter(ZangXunAct activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(activity.pageViews.get(position));

    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.pageTitles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(activity.pageViews.get(position));
        View v = activity.pageViews.get(position);
        // The casts assume the order of pageViews: a ZangxunZixunView first, then a
        // ZangxunMyCanyuView, then a ZangxunMyFabuView. Any other order throws ClassCastException.
        // The pager can instantiate a page again after destroying it, so a load may start more
        // than once.
        switch (position) {
            case 0:
                ((ZangxunZixunView) v).loadCategory("0", activity.getResources().getString(R.string.zangxun_title0), "0");
                break;
            case 1:
                ((ZangxunMyCanyuView) v).loadFirstPage("0", activity.getResources().getString(R.string.zangxun_title1), "0");
                break;
            case 2:
                ((ZangxunMyFabuView) v).loadFirstPage("0", activity.getResources().getString(R.string.zangxun_title3), "0");
                break;
        }

        return v;
    }
}
