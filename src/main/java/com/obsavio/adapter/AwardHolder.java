/*
 * Caches the four child views of an award row so reused rows skip the lookups.
 */
package com.obsavio.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class AwardHolder {
	/**
	 * 缩略图
	 */
	ImageView thumb;
	/**
	 * 标题
	 */
	TextView title;
	/**
	 * 来源
	 */
	TextView source;
	/**
	 * 有效期
	 */
	TextView validity;
}
