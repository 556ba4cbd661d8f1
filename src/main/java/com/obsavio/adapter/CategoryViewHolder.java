/*
 * Caches the icon and title views of one CategoryAdapter grid cell.
 */
package com.obsavio.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class CategoryViewHolder {
	
	final CategoryAdapter adapter;
	CategoryViewHolder(CategoryAdapter adapter){
		this.adapter = adapter;
	}
	ImageView icon;
	TextView title;

}
