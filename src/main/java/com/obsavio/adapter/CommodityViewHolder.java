/*
 * Caches a commodity row's four views; kept as the row tag so recycled rows skip findViewById.
 */
package com.obsavio.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class CommodityViewHolder {
	ImageView thumb;
	TextView title;
	TextView piece;// 兑换所需的积分
	TextView count;

	final CommodityAdapter adapter;

	CommodityViewHolder(CommodityAdapter adapter1) {
		adapter = adapter1;
	}
}
