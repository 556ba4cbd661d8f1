/*
 * Keeps an AutoNoSwitchGalleryYueBaDetail's currentPosition and dot indicators matched to the
 * selected image, wrapping the raw position over imageUrls so it stays in range.
 */
package com.obsavio.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.ocean.util.LogUtils;

class YueBaDetailSelectListener implements AdapterView.OnItemSelectedListener {
	final AutoNoSwitchGalleryYueBaDetail detailGallery;
	YueBaDetailSelectListener(AutoNoSwitchGalleryYueBaDetail detailGallery) {
		this.detailGallery = detailGallery;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// With 5 URLs a raw position of 12 becomes 2; an empty imageUrls list makes this modulo
		// throw.
		pos = pos % detailGallery.imageUrls.size();
		detailGallery.currentPosition = pos;
		LogUtils.e("pos:topGalleryList.size()-" + pos + ":" + detailGallery.imageUrls.size());
		int c = detailGallery.dotLayout.getChildCount();
		for (int i = 0; i < c; i++) {
			ImageView iv = (ImageView) detailGallery.dotLayout.getChildAt(i);
			if (i == pos) {
				iv.setImageDrawable(detailGallery.selectedDot);
			} else {
				iv.setImageDrawable(detailGallery.unselectedDot);
			}
		}
		// The description is blanked on every selection instead of showing a per-item text.
		detailGallery.descView.setText("");
		Runtime.getRuntime().gc();

	}

	public void onNothingSelected(AdapterView<?> parent) {
	}
}
