/*
 * Keeps NewsActivity in step when the pager settles on a new page. The column bar highlights the
 * same index, the current index and category are updated, and that page is pointed at its category
 * with the column id taken from the first itv_other value.
 */
package com.obsavio.ui.news;

import android.support.v4.view.ViewPager;

import com.ocean.util.LogUtils;
import com.obsavio.model.CategoryStruct;
import com.obsavio.view.XHomeViewNew;

public class NewsPageListener implements ViewPager.OnPageChangeListener {

	final NewsActivity activity;
	
	public NewsPageListener(NewsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		LogUtils.e("jrcd:" + position);
		activity.columnView.selectPosition(position);
		activity.currentIndex = position;
		
		activity.currentCategory = activity.categories.get(position);
		String columnId = "";
		if(null != activity.currentCategory.getItv_other() && activity.currentCategory.getItv_other().size() > 0){
			columnId = activity.currentCategory.getItv_other().get(0).getValue();
		}
		
		// Pages and categories share indexes, since bindCategories builds one page per category in
		// order.
		XHomeViewNew xhomeView = (XHomeViewNew) activity.pagerAdapter.getPageView(position);
		
		xhomeView.setChannel(activity.currentCategory.getCatid(), columnId, activity.formatCategoryName(activity.currentCategory.getCatname()), "列表", "");
	}

}
