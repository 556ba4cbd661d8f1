/*
 * Lists areas by name, one city_listitem row per AreaStruct, reusing rows through an
 * AreaViewHolder kept in the view tag. The list is the caller's own and is held by reference, so
 * after changing it the caller must call notifyDataSetChanged.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.model.AreaStruct;

import java.util.List;

public class AreaAdapter extends BaseAdapter {

	private Context context;
	private List<AreaStruct> areas;
	public AreaAdapter(Context context, List<AreaStruct> areas) {
		this.context = context;
		this.areas = areas;
	}
	
	/**
	 * Throws for a position outside the list; getItem returns the same AreaStruct.
	 */
	public AreaStruct getArea(int position) {
		return this.areas.get(position);
	}

	@Override
	public int getCount() {
		// The constructor stores the list as given, so the list passed in must not be null.
		return this.areas.size();
	}

	@Override
	public Object getItem(int arg0) {
		return getArea(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		AreaStruct areaStruct = this.areas.get(position);
		AreaViewHolder holder;
		if (convertView == null) {
			holder = new AreaViewHolder(this);
			convertView = LayoutInflater.from(this.context).inflate(R.layout.city_listitem, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.name);
			convertView.setTag(holder);
		} else {
			holder = (AreaViewHolder)convertView.getTag();
		}
		holder.nameView.setText(areaStruct.getArea_name());
		return convertView;
	}

}
