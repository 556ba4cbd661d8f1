/*
 * Turns a tap on an AutoSwitchGallery item into a NavigationUtil slide-click report for the
 * matching entry of the gallery's contents list.
 */
package com.obsavio.view;

import android.view.View;
import android.widget.AdapterView;

import com.obsavio.model.ContentStruct;
import com.obsavio.utils.NavigationUtil;

class AutoSwitchGalleryClickListener implements AdapterView.OnItemClickListener {
	final AutoSwitchGallery switchGallery;
	AutoSwitchGalleryClickListener(AutoSwitchGallery switchGallery) {
		this.switchGallery = switchGallery;
	}

	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// Position can exceed the list size, so it is wrapped: position 7 over 3 items picks index
		// 1, and that same index is reported as a string. An empty contents list makes the modulo
		// throw ArithmeticException.
		ContentStruct clickCon = switchGallery.contents.get(position % switchGallery.contents.size());
		NavigationUtil.reportSlideClick(switchGallery.context, clickCon, switchGallery.parentPath, switchGallery.parentCatName, true, position % switchGallery.contents.size() + "");
	}

}
