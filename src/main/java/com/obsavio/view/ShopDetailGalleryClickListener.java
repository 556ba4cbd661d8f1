/*
 * Opens the picture viewer for an AutoShopDetailGallery tap, packing the gallery's content
 * category and id plus the tapped picture index into a Bundle for TranTool.toAct.
 */
package com.obsavio.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ocean.util.TranTool;
import com.obsavio.ui.PicsWatchGalleryShopAct;

class ShopDetailGalleryClickListener implements AdapterView.OnItemClickListener {
	final AutoShopDetailGallery shopGallery;
	ShopDetailGalleryClickListener(AutoShopDetailGallery shopGallery) {
		this.shopGallery = shopGallery;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		Bundle pramas = new Bundle();
		pramas.putString("catID", shopGallery.content.getCatid());
		pramas.putString("conID", shopGallery.content.getId());
		// The index is wrapped over pics, not over the content, so with 4 pics a raw position of 6
		// sends 2.
		pramas.putInt("pos", position % shopGallery.pics.size());
		TranTool.toAct(shopGallery.context, PicsWatchGalleryShopAct.class, pramas);
	}

}
