/*
 * Forwards a tapped row to MenuSelectListener. The row position is used as an index into the
 * popup's menus list, the same list that was given to its adapter.
 */
package com.obsavio.view.popup;

import android.view.View;
import android.widget.AdapterView;

import com.obsavio.model.MenusEntity;

class MenuItemClickListener implements AdapterView.OnItemClickListener{
	MenuItemClickListener(final MenuListPopup menuListPopup){
		owner = menuListPopup;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		owner.listener.onMenuSelect(owner.menus.get(position));
	}
	
	final MenuListPopup owner;
	
}
