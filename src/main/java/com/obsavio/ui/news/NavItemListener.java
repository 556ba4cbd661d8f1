/*
 * Handles a tap on a channel in NewsActivity's column bar. It records the tapped index and
 * category on the activity, moves the pager there, points that page at the category and logs the
 * tap.
 */
package com.obsavio.ui.news;

import android.view.View;

import com.cdtv.protollib.model.OnClickInfo;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.ocean.util.LogUtils;
import com.obsavio.model.CategoryStruct;
import com.obsavio.view.XHomeViewNew;
import com.obsavio.view.OnCategorySelectedListener;

public class NavItemListener implements OnCategorySelectedListener {

	final NewsActivity activity;
	
	public NavItemListener(NewsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCategorySelected(View v, CategoryStruct item, int position) {
		LogUtils.e("jrcd++:" + position);
		activity.currentIndex = position;
		activity.viewPager.setCurrentItem(position);
		
		activity.currentCategory = activity.categories.get(position);
		String columnId = "";
		// The column id is the value of the first itv_other entry, or empty when there is none.
		if(null != activity.currentCategory.getItv_other() && activity.currentCategory.getItv_other().size() > 0){
			columnId = activity.currentCategory.getItv_other().get(0).getValue();
		}
		
		// The cast holds because bindCategories fills the pager only with XHomeViewNew pages; page
		// views are looked up by the same index as categories.
		XHomeViewNew xhomeView = (XHomeViewNew) activity.pagerAdapter.getPageView(position);
		
		xhomeView.setChannel(activity.currentCategory.getCatid(), columnId, activity.formatCategoryName(activity.currentCategory.getCatname()), "列表", "");

		//添加点击事件
		OnClickInfo onClickInfo = new OnClickInfo();
		onClickInfo.setLabel(activity.title+"_顶部导航_"+activity.currentCategory.getCatname());
		MATool.getInstance().sendActionLog(activity.context, "新闻顶部导航", "nav_click", JSONHelper.toJSON(onClickInfo));
		
	}
	
}
