/*
 * Caches the views of one user address row so UserAddressAdapter.getView can refill a recycled row
 * without looking them up again.
 */
package com.obsavio.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * 用户地址视图类
 * 
 */
class AddressViewHolder {

	final UserAddressAdapter adapter;

	TextView nameView;
	
	TextView mobileView;
	
	TextView addressView;
	
	CheckBox checkBox;
	
	AddressViewHolder(UserAddressAdapter adapter) {
		this.adapter = adapter;
	}
}
