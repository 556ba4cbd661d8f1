/*
 * Caches a menu grid cell's icon and title views for reuse.
 */
package com.obsavio.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MenuGridHolder {
	ImageView icon;
	TextView title;
}
