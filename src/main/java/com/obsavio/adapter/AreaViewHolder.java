/*
 * Caches the name TextView of one area row for AreaAdapter.
 */
package com.obsavio.adapter;

import android.widget.TextView;

class AreaViewHolder {
	final AreaAdapter adapter;

	AreaViewHolder(AreaAdapter adapter) {
		this.adapter = adapter;
	}

	TextView nameView;
}
