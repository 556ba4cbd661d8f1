/*
 * Lists types as rows of an icon and a title built from yueba_faqi_type_listitem, reusing rows
 * through a TypeViewHolder kept in the tag. Icons load through the application's shared image
 * loader with iconOptions. The constructor replaces the initial empty list with the caller's list,
 * so the caller owns it and must not pass null.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;
import com.obsavio.model.YaoYueTypeStruct;
import com.obsavio.utils.CheckUtil;

import java.util.ArrayList;
import java.util.List;

public class TypeAdapter extends BaseAdapter{
	
	private Context context;
	private List<YaoYueTypeStruct> types = new ArrayList<YaoYueTypeStruct>();
	
	public TypeAdapter(Context context, List<YaoYueTypeStruct> types) {
		this.context = context;
		this.types = types;
	}
	
	/**
	 * Throws for a position outside the list; getItem returns the same object.
	 */
	public YaoYueTypeStruct getType(int position){
		return this.types.get(position);
	}
	
	@Override
	public int getCount() {
		return this.types.size();
	}

	@Override
	public Object getItem(int arg0) {
		return getType(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		YaoYueTypeStruct type = this.types.get(position);
		TypeViewHolder holder;
		if(convertView==null){
			convertView = LayoutInflater.from(this.context).inflate(R.layout.yueba_faqi_type_listitem, null);
			holder = new TypeViewHolder(this);
			holder.name = (TextView)convertView.findViewById(R.id.name);
			holder.icon = (ImageView)convertView.findViewById(R.id.icon);
			convertView.setTag(holder);
		}else{
			holder = (TypeViewHolder)convertView.getTag();
		}
		// The load is skipped when CheckUtil.isValidString rejects the icon string, and the icon
		// view is then cleared.
		if(CheckUtil.isValidString(type.getIcon())){
			CustomApplication.getInstance().getImageLoader().displayImage(type.getIcon(), holder.icon, ImageOptions.iconOptions,CustomApplication.helper);
		}else{
			// Clearing matters on a reused row, which would otherwise keep the previous type's
			// icon.
			holder.icon.setImageDrawable(null);
		}
		holder.name.setText(type.getTitle());
		return convertView;
	}

	
}
