/*
 * Toggles an ActionMenu between expanded and collapsed. The down arrow reveals every row and swaps
 * in the up arrow; the up arrow goes back to the row for currentPage and shows the down arrow.
 */
package com.obsavio.view;

import android.view.View;

import com.obsavio.app.R;

class ActionMenuClickListener implements View.OnClickListener {
	final ActionMenu actionMenu;

	ActionMenuClickListener(ActionMenu actionMenu) {
		this.actionMenu = actionMenu;
	}

	@Override
	public void onClick(View v) {
		// Clicks from views with any other id are ignored.
		switch (v.getId()) {
			case R.id.arrowdown:
				actionMenu.showAllRows();
				actionMenu.showUpArrow();
				break;
			case R.id.arrowup:
				actionMenu.showRow(actionMenu.currentPage);
				actionMenu.showDownArrow();
				break;
		}
	}
}
