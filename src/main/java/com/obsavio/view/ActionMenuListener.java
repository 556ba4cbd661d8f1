/*
 * Reports a click on an action-menu item with its view, data and position.
 */
package com.obsavio.view;

import android.view.View;

import com.obsavio.model.ActionMenuStruct;

public interface ActionMenuListener {
    void onActionMenuItemClick(View view, ActionMenuStruct actionMenu, int position);
}
