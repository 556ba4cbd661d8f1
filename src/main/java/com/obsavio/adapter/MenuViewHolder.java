/*
 * Caches the text view of one MenuAdapter row.
 */
package com.obsavio.adapter;

import android.widget.TextView;

class MenuViewHolder {
	TextView contentView = null;
	final MenuAdapter adapter;
	MenuViewHolder(MenuAdapter adapter) {
		this.adapter = adapter;
	}
}
