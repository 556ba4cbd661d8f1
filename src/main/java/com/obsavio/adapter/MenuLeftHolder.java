/*
 * Caches the name text view of a left menu row for reuse.
 */
package com.obsavio.adapter;

import android.widget.TextView;

class MenuLeftHolder {
	/**
	 * 名称
	 */
	TextView name;
}
