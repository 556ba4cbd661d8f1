/*
 * Holds the single name TextView of one ChooseAdapter row for reuse.
 */
package com.obsavio.adapter;

import android.widget.TextView;

/**
 * 选择视图类
 * 
 */
class ChooseViewHolder {

	final ChooseAdapter adapter;

	TextView nameView;

	ChooseViewHolder(ChooseAdapter adapter) {
		this.adapter = adapter;
	}
}
