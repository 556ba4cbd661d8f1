/*
 * Reports a tap on an AutoNoSwitchHomeGallery item through NavigationUtil, passing the entry at
 * the wrapped position with the gallery's context, parent path and category name.
 */
package com.obsavio.view;

import android.view.View;
import android.widget.AdapterView;

import com.obsavio.model.ContentStruct;
import com.obsavio.utils.NavigationUtil;

class HomeGalleryClickListener implements AdapterView.OnItemClickListener {
	final AutoNoSwitchHomeGallery homeGallery;
	HomeGalleryClickListener(AutoNoSwitchHomeGallery homeGallery) {
		this.homeGallery = homeGallery;
	}

	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

		// Wrapping by the list size maps large positions back onto real items; an empty contents
		// list would make the modulo throw.
		ContentStruct clickCon = homeGallery.contents.get(position % homeGallery.contents.size());
		NavigationUtil.reportSlideClick(homeGallery.context, clickCon, homeGallery.parentPath, homeGallery.parentCatName, true, position % homeGallery.contents.size() + "");
	}

}
