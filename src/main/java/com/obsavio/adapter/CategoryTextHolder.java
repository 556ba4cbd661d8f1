/*
 * Caches the text view of one CategoryTextAdapter cell.
 */
package com.obsavio.adapter;

import android.widget.TextView;

class CategoryTextHolder{
	final CategoryTextAdapter adapter;
	TextView textView;
	
	CategoryTextHolder(CategoryTextAdapter adapter){
		this.adapter = adapter;
	}
}
