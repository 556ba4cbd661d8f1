/*
 * Handles a row click in MenuOrderPopup's list: a row other than the selected one becomes
 * selected, its menu goes to the MenuOrderListener, and the popup closes.
 */
package com.obsavio.view.popup;

import android.view.View;
import android.widget.AdapterView;

import com.ocean.util.LogUtils;
import com.obsavio.adapter.MenuLeftAdapter;

class MenuOrderItemClickListener implements AdapterView.OnItemClickListener {
	final MenuOrderPopup menuPopup;
	
	MenuOrderItemClickListener(MenuOrderPopup menuPopup) {
		this.menuPopup = menuPopup;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		
		LogUtils.e("postion==" + position + ",firstAdapter.getItem(position)==" + menuPopup.menuOrders.get(position));
		MenuLeftAdapter parentAdapter = (MenuLeftAdapter) parent.getAdapter();
		
		// Clicking the row that is already selected does nothing, and the popup stays open.
		if(parentAdapter.getSelectedIndex() != position) {
			parentAdapter.setSelectedIndex(position);
			menuPopup.callback.onMenuOrder(parentAdapter.getMenu(position));
			menuPopup.dismiss();
		}
	}
}
