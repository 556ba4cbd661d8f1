/*
 * Pairs an ImageView with the ImagePagerAdapter that owns it.
 */
package com.obsavio.adapter;

import android.widget.ImageView;

class ImagePagerHolder {
	ImageView image;
	final ImagePagerAdapter adapter;
	ImagePagerHolder(ImagePagerAdapter adapter){
		this.adapter = adapter;
	}
}
