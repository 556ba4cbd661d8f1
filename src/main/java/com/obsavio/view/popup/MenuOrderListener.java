/*
 * Callback interface that is handed a single MenuOrder object.
 */
package com.obsavio.view.popup;

import com.obsavio.model.home.MenuOrder;

public interface MenuOrderListener {
	public void 	onMenuOrder(MenuOrder menu);
}
