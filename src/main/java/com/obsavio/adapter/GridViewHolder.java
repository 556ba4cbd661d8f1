/*
 * Caches the icon and caption views of one HomeGridAdapter grid cell for reuse.
 */
package com.obsavio.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class GridViewHolder {
	
	final HomeGridAdapter adapter;
	
	ImageView iconView;

	TextView descriptionView;
	
	GridViewHolder (HomeGridAdapter adapter) {
		this.adapter = adapter;
	}
}
