/*
 * Reports the outcome of a category load to a CatConNoGalleryView: printInfo and printWarn first
 * hide its loading view, printWarn takes obj[0] as the category list and adds views for it to the
 * container, and printError shows the logged-in-elsewhere dialog.
 */
package com.obsavio.view;

import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.utils.NavigationUtil;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
class CatConCallback implements LogPrinter {
	final CatConNoGalleryView view;

	CatConCallback(CatConNoGalleryView view) {
		this.view = view;
	}

	@Override
	public void printInfo(Object... obj) {
		view.hideView(view.loadingView);
		// obj must hold at least one element; a null element is shown as the text "null".
		AppTool.tsMsg(view.viewContext, obj[0] + "");
	}

	@Override
	public void printWarn(Object... obj) {
		view.hideView(view.loadingView);
		if (ObjTool.isNotNull(obj)) {
			view.categories = (ArrayList) obj[0];
			NavigationUtil.addCategoryViews(view.viewContext, view.container, view.categories);
		}
	}

	@Override
	public void printError(Object... obj) {
		CustomApplication.showLoggedInElsewhereDialog(view.context);
	}
}
