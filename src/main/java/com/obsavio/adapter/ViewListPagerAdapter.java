/*
 * Shows a fixed list of prebuilt views as ViewPager pages. A page is added to the pager when the
 * pager asks for it and removed when the pager drops it, and each view serves as its own key. The
 * state-saving and update hooks do nothing.
 */
package com.obsavio.adapter;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 * ViewPager适配器
 */
public class ViewListPagerAdapter extends PagerAdapter {

	/**
	 * Public and read directly; a view must have no other parent when the pager adds it.
	 */
	public List<View> views = null;

	public ViewListPagerAdapter(List<View> views) {
		this.views = views;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(views.get(position));// 删除页卡
	}

	@Override
	public void finishUpdate(View container) {
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(views.get(position), 0);// 添加页卡
		// Returning the view itself lets isViewFromObject match it by identity.
		return views.get(position);
	}

	public View getPageView(int position) {
		return views.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		// Nothing is saved, so there is no page state to restore.
		return null;
	}

	@Override
	public void startUpdate(View container) {
	}
}
