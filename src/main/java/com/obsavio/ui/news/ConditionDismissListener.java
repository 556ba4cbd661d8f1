/*
 * Runs when a condition popup closes: it clears the showing flag that showConditionPopup set on
 * the condition at the same position, then redraws the menu bar.
 */
package com.obsavio.ui.news;

import android.widget.PopupWindow;

class ConditionDismissListener implements PopupWindow.OnDismissListener {

	final NewsCategoryActivity activity;
	final int position;
	
	ConditionDismissListener(NewsCategoryActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}
	
	@Override
	public void onDismiss() {
		activity.menuAdapter.getCondition(position).setShowing(false);
		activity.menuAdapter.notifyDataSetChanged();
	}
	
}
