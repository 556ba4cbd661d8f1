/*
 * Groups the views of one NewsExpandableAdapter child row, with text, icons, thumbnail and three
 * pictures, together with the adapter that created it, so they are reached through the row's tag.
 */
package com.obsavio.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * One child row's views, kept as the row tag by NewsExpandableAdapter.
 */
class NewsViewHolder {
	TextView titleView;
	TextView summaryView;
	TextView timeView;
	ImageView typeView;
	ImageView typeView2;
	ImageView typeView3;
	ImageView thumbView;
	TextView sourceView;
	ImageView imageView0;
	ImageView imageView1;
	ImageView imageView2;
	TextView imageTitleView;
	LinearLayout imageLayout;
	RelativeLayout textLayout;

	/**
	 * Fixed at construction; a holder belongs to one adapter.
	 */
	final NewsExpandableAdapter adapter;

	NewsViewHolder(NewsExpandableAdapter adapter) {
		this.adapter = adapter;
	}
}
