/*
 * Builds the swipe menu shown behind each participation row: one red item, 90 dp wide, with a
 * white title of size 14. Menu index 0 therefore refers to it.
 */
package com.obsavio.ui.yueba;

import android.graphics.drawable.ColorDrawable;

import com.ocean.util.PhoneUtil;
import com.obsavio.app.R;
import com.obsavio.view.swipe.SwipeMenu;
import com.obsavio.view.swipe.SwipeMenuCreator;
import com.obsavio.view.swipe.SwipeMenuItem;

class CanYuSwipeMenuCreator implements SwipeMenuCreator {

	final YueBaCanYuActivity activity;

	CanYuSwipeMenuCreator(YueBaCanYuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void create(SwipeMenu menu) {
		SwipeMenuItem item = new SwipeMenuItem(
				activity.getApplicationContext());
		item.setBackground(new ColorDrawable(activity
				.getResources().getColor(R.color.red)));
		// 设置侧滑宽度
		item.setWidth(PhoneUtil.dip2px(activity, 90.0F));
		item.setTitle("取消邀约");
		item.setTitleColor(activity.getResources().getColor(R.color.white));
		item.setTitleSize(14);
		// 菜单增加元素
		menu.addMenuItem(item);
	}

}
