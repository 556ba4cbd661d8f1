/*
 * Holds the ImageView of one gallery cell, kept in its view tag by AdPagerAdapter.
 */
package com.obsavio.adapter;

import android.widget.ImageView;

class AdViewHolder {
	final AdPagerAdapter adapter;
	ImageView image;
	AdViewHolder(AdPagerAdapter adapter){
		this.adapter = adapter;
	}
}
