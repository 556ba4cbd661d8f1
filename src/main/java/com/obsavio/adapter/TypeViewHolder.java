/*
 * Caches the icon and name views of one TypeAdapter row.
 */
package com.obsavio.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class TypeViewHolder {
	final TypeAdapter adapter;
	ImageView icon;
	TextView name;
	
	TypeViewHolder(TypeAdapter adapter){
		this.adapter = adapter;
	}
}
