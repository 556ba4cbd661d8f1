/*
 * Carries references to eleven TextViews and one root View so other code can reach them through
 * one object; it creates no views itself.
 */
package com.obsavio.model;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ItemViewHolder {
	public TextView titleView,timeView,countView,nameView,statusView;
	/**
	 * These six views have no accessors below; callers read and assign the public fields directly.
	 */
	public TextView leftView,rightView,headLeft,headTitle,headRight,titleText;
	public View rootView;
	public TextView getTitleView() {
		return titleView;
	}
	/**
	 * Only a RelativeLayout can be passed here, yet the field and getRootView are typed View, so a
	 * caller needing RelativeLayout methods must cast.
	 */
	public void setRootView(RelativeLayout rootView) {
		this.rootView = rootView;
	}
	public void setTitleView(TextView titleView) {
		this.titleView = titleView;
	}
	public TextView getTimeView() {
		return timeView;
	}
	public void setTimeView(TextView timeView) {
		this.timeView = timeView;
	}
	public TextView getCountView() {
		return countView;
	}
	public void setCountView(TextView countView) {
		this.countView = countView;
	}
	public TextView getNameView() {
		return nameView;
	}
	public void setNameView(TextView nameView) {
		this.nameView = nameView;
	}
	public TextView getStatusView() {
		return statusView;
	}
	public void setStatusView(TextView statusView) {
		this.statusView = statusView;
	}
	public View getRootView() {
		return rootView;
	}
}
