/*
 * Caches the image and layout views of one ImageGridAdapter cell for reuse.
 */
package com.obsavio.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

class ImageGridHolder {
	public LinearLayout layout;
	public ImageView image;
	final ImageGridAdapter adapter;
	
	ImageGridHolder(ImageGridAdapter adapter){
		this.adapter = adapter;
	}
}
