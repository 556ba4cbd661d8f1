/*
 * Caches one YaoYue row's title, time, both counts, status badge and collapsible other layout so
 * YaoYueAdapter can rebind them.
 */
package com.obsavio.adapter;

import android.view.View;
import android.widget.TextView;

/**
 * 约我视图类
 * 
 */
class YaoYueViewHolder {

	final YaoYueAdapter adapter;
	
	TextView titleView;
	
	TextView timeView;
	
	TextView responseCountView;
	
	TextView signupCountView;
	
	TextView statusView;

	View otherLayout;
	
	YaoYueViewHolder(YaoYueAdapter adapter) {
		this.adapter = adapter;
	}
}
