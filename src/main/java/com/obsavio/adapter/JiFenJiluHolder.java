/*
 * Caches the three text views of a point-record row for reuse.
 */
package com.obsavio.adapter;

import android.widget.TextView;

class JiFenJiluHolder {
	/**
	 * 标题
	 */
	TextView title;
	/**
	 * 变化值
	 */
	TextView changeNumber;
	/**
	 * 时间
	 */
	TextView time;
}
