/*
 * Caches a row's views for AnswerAdapter, so a reused row skips the findViewById lookups.
 */
package com.obsavio.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class AnswerViewHolder {
	final AnswerAdapter adapter;
	AnswerViewHolder(AnswerAdapter adapter) {
		this.adapter = adapter;
	}
	ImageView headView;
	TextView titleView;
	TextView nameView;
	TextView descView;
	TextView timeView;
}
