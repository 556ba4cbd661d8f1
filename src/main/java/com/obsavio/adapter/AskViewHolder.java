/*
 * Caches the four text views of one question row built by MyAskAdapter.
 */
package com.obsavio.adapter;

import android.widget.TextView;

class AskViewHolder {
	final MyAskAdapter adapter;

	AskViewHolder(MyAskAdapter adapter) {
		this.adapter = adapter;
	}

	TextView titleView;
	TextView replyCountView;
	TextView timeView;
	TextView deleteView;
}
