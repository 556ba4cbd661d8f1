package com.obsavio.view.swipe;

/**
 * Told the row's adapter position, its menu and the index of the tapped menu item.
 */
public interface OnMenuItemClickListener {
	void onMenuItemClick(int position, SwipeMenu menu, int index);
}
