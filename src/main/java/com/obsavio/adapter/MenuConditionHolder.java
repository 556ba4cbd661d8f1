/*
 * Caches a filter tab's sized layout and its label for reuse.
 */
package com.obsavio.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class MenuConditionHolder {
	/**
	 * 布局
	 */
	LinearLayout layout;
	/**
	 * 标签
	 */
	TextView label;
}
