/*
 * Mirrors the selected AutoNoSwitchGalleryYueBa ad in its host: wrapped index in currentPosition,
 * matching dot in dotLayout highlighted, ad title in descView.
 */
package com.obsavio.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.ocean.util.LogUtils;

class YueBaGallerySelectListener implements AdapterView.OnItemSelectedListener {
	final AutoNoSwitchGalleryYueBa gallery;
	YueBaGallerySelectListener(AutoNoSwitchGalleryYueBa gallery) {
		this.gallery = gallery;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// Wraps before anything else so the later ads lookup stays in range; 7 over 3 ads gives 1.
		pos = pos % gallery.ads.size();
		gallery.currentPosition = pos;
		LogUtils.e("pos:topGalleryList.size()-" + pos + ":" + gallery.ads.size());
		int c = gallery.dotLayout.getChildCount();
		for (int i = 0; i < c; i++) {
			ImageView iv = (ImageView) gallery.dotLayout.getChildAt(i);
			if (i == pos) {
				iv.setImageDrawable(gallery.selectedDot);
			} else {
				iv.setImageDrawable(gallery.unselectedDot);
			}
		}
		gallery.descView.setText(gallery.ads.get(pos).getTitle());
		Runtime.getRuntime().gc();

	}

	public void onNothingSelected(AdapterView<?> parent) {
	}
}
