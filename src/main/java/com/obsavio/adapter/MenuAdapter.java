/*
 * Lists menu entries by name in column_children_menu_view rows, reusing each row through a
 * MenuViewHolder in its tag. A null list yields zero rows instead of failing. The list is the
 * caller's and is held as given, so the caller must call notifyDataSetChanged after changing it.
 * getItem and getItemId return the position, so callers look up the MenusEntity themselves.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ocean.util.ObjTool;
import com.obsavio.app.R;
import com.obsavio.model.MenusEntity;

import java.util.List;

public class MenuAdapter extends BaseAdapter {

	private List<MenusEntity> menus = null;
	private Context context = null;
	private LayoutInflater inflater = null;

	public MenuAdapter(Context context, List<MenusEntity> menus) {
		this.menus = menus;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		return ObjTool.isNotNull(menus) ? menus.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	 
	 @Override
	 public View getView(int position, View convertView, ViewGroup parent) {
		 MenuViewHolder holder;
		 if(convertView == null){
			 convertView = inflater.inflate(R.layout.column_children_menu_view, null);
			 holder = new MenuViewHolder(this);
			 holder.contentView = (TextView) convertView.findViewById(R.id.content);
			convertView.setTag(holder);
		} else {
			holder = (MenuViewHolder) convertView.getTag();
		}
		
		// Only reached with a non-null list, because getCount returns zero for null.
		MenusEntity menu = menus.get(position);
		holder.contentView.setText(menu.getName());
		return convertView;
	 }

}
