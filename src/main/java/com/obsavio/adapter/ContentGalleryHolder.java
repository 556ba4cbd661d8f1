/*
 * Holds the single ImageView of a looping gallery cell for reuse.
 */
package com.obsavio.adapter;

import android.widget.ImageView;

class ContentGalleryHolder {
	/**
	 * 图
	 */
	ImageView image;
}
