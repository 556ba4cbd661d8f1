/*
 * Caches one home YaoYue row's title, time, counts, status badge, collapsible other layout and
 * picture view for YaoYueHomeAdapter to rebind.
 */
package com.obsavio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 约我视图类
 * 
 */
class YaoYueHomeViewHolder {

	final YaoYueHomeAdapter adapter;
	
	TextView titleView;
	
	TextView timeView;
	
	TextView responseCountView;
	
	TextView signupCountView;
	
	TextView statusView;

	View otherLayout;
	
	public ImageView imageView;
	
	YaoYueHomeViewHolder(YaoYueHomeAdapter adapter) {
		this.adapter = adapter;
	}
}
