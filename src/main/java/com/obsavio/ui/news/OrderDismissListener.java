/*
 * When the order popup closes, clears the showing flag on the menu bar's last entry, the one
 * OrderSelectListener updates, and redraws the bar.
 */
package com.obsavio.ui.news;

import android.widget.PopupWindow;

class OrderDismissListener implements PopupWindow.OnDismissListener {

	final NewsCategoryActivity activity;
	
	OrderDismissListener(NewsCategoryActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDismiss() {
		activity.menuAdapter
				.getCondition(activity.menuAdapter.getCount() - 1)
				.setShowing(false);
		activity.menuAdapter.notifyDataSetChanged();
	}
	
}
