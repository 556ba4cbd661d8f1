/*
 * Keeps an AutoSwitchGallery's position, dot indicators and title in step with the selected item,
 * writing the wrapped index into the gallery's shared position field.
 */
package com.obsavio.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

class AutoSwitchGallerySelectListener implements AdapterView.OnItemSelectedListener {
	final AutoSwitchGallery switchGallery;
	AutoSwitchGallerySelectListener(AutoSwitchGallery switchGallery) {
		this.switchGallery = switchGallery;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// Wraps the raw position into the contents range first, since everything below indexes
		// with it; with 3 items, position 5 becomes 2.
		pos = pos % switchGallery.contents.size();
		switchGallery.position = pos;
		int c = switchGallery.dotContainer.getChildCount();
		// Children must be ImageViews; the child whose index equals pos gets selectedDot and the
		// rest unselectedDot.
		for (int i = 0; i < c; i++) {
			ImageView iv = (ImageView) switchGallery.dotContainer.getChildAt(i);
			if (i == pos) {
				iv.setImageDrawable(switchGallery.selectedDot);
			} else {
				iv.setImageDrawable(switchGallery.unselectedDot);
			}
		}
		switchGallery.descTitle.setText(switchGallery.contents.get(pos).getTitle());
		Runtime.getRuntime().gc();

	}

	public void onNothingSelected(AdapterView<?> parent) {
	}
}
