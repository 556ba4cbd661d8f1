/*
 * On click, opens the held view's category through NavigationUtil.openCategory, passing its
 * context, category, parentPath and a fixed label.
 */
package com.obsavio.view;

import android.view.View;

import com.obsavio.utils.NavigationUtil;

class ListViewClickListener implements View.OnClickListener {

	final CatImgModeView view;

	ListViewClickListener(CatImgModeView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		NavigationUtil.openCategory(view.context, view.category, view.parentPath, "列表查看");
	}
}
