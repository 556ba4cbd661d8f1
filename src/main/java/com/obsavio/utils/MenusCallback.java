/*
 * Callback that receives the MenusEntity of a chosen menu item.
 */
package com.obsavio.utils;

import com.obsavio.model.MenusEntity;

public interface MenusCallback {

    /**
     * 菜单项回调
     */
    public void onMenu(MenusEntity menu);
}
