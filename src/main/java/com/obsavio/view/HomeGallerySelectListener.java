/*
 * Updates an AutoNoSwitchHomeGallery after a selection: stores the wrapped index in
 * currentPosition, highlights the matching dot in dotLayout and shows the selected entry's title
 * in descView.
 */
package com.obsavio.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.ocean.util.LogUtils;
import com.obsavio.model.ContentStruct;

class HomeGallerySelectListener implements AdapterView.OnItemSelectedListener {
	final AutoNoSwitchHomeGallery homeGallery;
	HomeGallerySelectListener(AutoNoSwitchHomeGallery homeGallery) {
		this.homeGallery = homeGallery;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// The raw position may run past the list: 8 with 3 items becomes 2. Every lookup below
		// uses this wrapped value.
		pos = pos % homeGallery.contents.size();
		homeGallery.currentPosition = pos;
		LogUtils.e("pos:topGalleryList.size()-" + pos + ":" + homeGallery.contents.size());
		int c = homeGallery.dotLayout.getChildCount();
		// Children are cast to ImageView; if there are fewer dots than items, no dot is
		// highlighted for the higher indices.
		for (int i = 0; i < c; i++) {
			ImageView iv = (ImageView) homeGallery.dotLayout.getChildAt(i);
			if (i == pos) {
				iv.setImageDrawable(homeGallery.selectedDot);
			} else {
				iv.setImageDrawable(homeGallery.unselectedDot);
			}
		}
		ContentStruct adStruct = homeGallery.contents.get(pos);
		homeGallery.descView.setText(adStruct.getTitle());
		Runtime.getRuntime().gc();

	}

	public void onNothingSelected(AdapterView<?> parent) {
	}
}
