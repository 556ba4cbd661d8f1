/*
 * Syncs an AutoShopDetailGallery with its selected picture: wrapped index into position, a
 * one-based counter in positionText, the matching dot highlighted, and the picture's alt text as
 * the description.
 */
package com.obsavio.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.ocean.util.LogUtils;

class ShopDetailGallerySelectListener implements AdapterView.OnItemSelectedListener {
	final AutoShopDetailGallery shopGallery;
	ShopDetailGallerySelectListener(AutoShopDetailGallery shopGallery) {
		this.shopGallery = shopGallery;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		pos = pos % shopGallery.pics.size();
		shopGallery.position = pos;
		// Shown one-based: with 4 pics, raw position 9 wraps to 1 and displays 2/4.
		shopGallery.positionText.setText((shopGallery.position + 1) + "/" + shopGallery.pics.size());
		LogUtils.e("pos:topGalleryList.size()-" + pos + ":" + shopGallery.pics.size());
		int c = shopGallery.dotContainer.getChildCount();
		// The dot at index pos gets selectedDot and each other child unselectedDot, so the
		// children must be ImageViews.
		for (int i = 0; i < c; i++) {
			ImageView iv = (ImageView) shopGallery.dotContainer.getChildAt(i);
			if (i == pos) {
				iv.setImageDrawable(shopGallery.selectedDot);
			} else {
				iv.setImageDrawable(shopGallery.unselectedDot);
			}
		}
		shopGallery.descTitle.setText(shopGallery.pics.get(pos).getAlt());
		Runtime.getRuntime().gc();

	}

	public void onNothingSelected(AdapterView<?> parent) {
	}
}
