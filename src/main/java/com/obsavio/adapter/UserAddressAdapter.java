/*
 * Shows a user's addresses, each with name, phone, combined address and a checkbox that appears
 * only on the default entry. The caller's list is read directly, and recycled rows hold their
 * views through AddressViewHolder.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.model.UserAddress;

import java.util.List;

/**
 * 用户地址列表适配器
 * 
 */
public class UserAddressAdapter extends BaseAdapter{

	private Context context;
	/**
	 * Kept by reference; no method here modifies it.
	 */
	private List<UserAddress> addresses;

	public UserAddressAdapter(Context context, List<UserAddress> addresses) {
		this.context = context;
		this.addresses = addresses;
	}
	
	public UserAddress getAddress(int position) {
		return this.addresses.get(position);
	}

	@Override
	public int getCount() {
		return this.addresses.size();
	}

	@Override
	public Object getItem(int position) {
		return getAddress(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids do not identify addresses.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		UserAddress address = addresses.get(position);

		AddressViewHolder holder;

		// Only a new row is inflated; a recycled row supplies its holder from its tag.
		if (convertView == null) {
			holder = new AddressViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.user_address_item, null);

			holder.nameView = (TextView) convertView.findViewById(R.id.name);
			holder.mobileView = (TextView) convertView.findViewById(R.id.mobile);
			holder.addressView = (TextView) convertView.findViewById(R.id.address);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.check);
			
			convertView.setTag(holder);
		} else {
			holder = (AddressViewHolder) convertView.getTag();
		}

		holder.nameView.setText(address.getName());
		holder.mobileView.setText(address.getMobile());
		// Joins the base part and the detail with no separator, so "A" and "B" show as "AB".
		holder.addressView.setText(address.getAddress_base()+address.getAddress());
		
		// The default row shows a ticked box. Other rows hide the box with GONE, so a recycled
		// default row does not visibly carry its tick into a non-default one. The box is hidden
		// there, not unticked.
		if(address.getIs_default()) {
			holder.checkBox.setChecked(true);
			holder.checkBox.setVisibility(View.VISIBLE);
		} else {
			holder.checkBox.setVisibility(View.GONE);
		}
		return convertView;
	}

}
