/*
 * Groups the text, icon, thumbnail and three-picture views of one HomeContentAdapter row, together
 * with the adapter that created the holder, so a row's views are reached through its tag.
 */
package com.obsavio.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * One row's child views, kept as the row tag by HomeContentAdapter.
 */
class HomeContentViewHolder {
	TextView titleText;
	TextView summaryText;
	TextView updateTimeText;
	ImageView typeIcon;
	ImageView typeIcon2;
	ImageView typeIcon3;
	ImageView thumbView;
	TextView sourceText;
	ImageView pictureView0;
	ImageView pictureView1;
	ImageView pictureView2;
	TextView imageTitleText;
	LinearLayout imageLayout;
	RelativeLayout textLayout;

	/**
	 * Fixed at construction; a holder belongs to one adapter.
	 */
	final HomeContentAdapter adapter;

	HomeContentViewHolder(HomeContentAdapter adapter) {
		this.adapter = adapter;
	}
}
