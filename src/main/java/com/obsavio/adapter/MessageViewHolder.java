/*
 * Caches the title and time views of one message row for reuse by MessageAdapter.
 */
package com.obsavio.adapter;

import android.widget.TextView;

/**
 * 消息列表视图类
 * 
 */
class MessageViewHolder {

	final MessageAdapter adapter;
	
	TextView titleView;
	
	TextView timeView;

	MessageViewHolder(MessageAdapter adapter) {
		this.adapter = adapter;
	}
}
