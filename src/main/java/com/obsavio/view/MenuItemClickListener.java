/*
 * Reads the ActionMenuItem stored as the clicked view's tag, makes its id the menu's current
 * position, then reports both to the menu's listener.
 */
package com.obsavio.view;

import android.view.View;

class MenuItemClickListener implements View.OnClickListener {

	final ActionMenu menu;

	MenuItemClickListener(ActionMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		ActionMenuItem item = (ActionMenuItem) v.getTag();
		menu.setCurrentPos(item.getItemId());
		menu.listener.onActionMenuItemClick(v, item.getStruct(),
				menu.currentPos);
	}
}
