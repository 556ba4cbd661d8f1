/*
 * Callback that receives the MenusEntity whose row was tapped in MenuListPopup.
 */
package com.obsavio.view.popup;

import com.obsavio.model.MenusEntity;

public interface MenuSelectListener {
	public void onMenuSelect(MenusEntity menu);
}
