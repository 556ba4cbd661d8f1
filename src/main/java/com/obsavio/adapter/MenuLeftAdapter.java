/*
 * Backs a left-hand menu list of sort orders in which one row is highlighted. addMenus appends
 * orders and setSelectedIndex moves the highlight, and both refresh the view. In getView, the row
 * at selectedIndex gets the highlight background and blue text, while every other row gets a white
 * background and black text.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.model.home.MenuOrder;

import java.util.ArrayList;
import java.util.List;

public class MenuLeftAdapter extends BaseAdapter {

	/**
	 * Starts empty and only grows through addMenus; nothing removes entries.
	 */
	private List<MenuOrder> menus = new ArrayList<MenuOrder>();
	private Context context;
	/**
	 * Defaults to 0, so the first row is highlighted until this changes. The value is not
	 * range-checked, so an index outside the list highlights no row.
	 */
	private int selectedIndex = 0;

	public MenuLeftAdapter(Context context) {
		this.context = context;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public MenuOrder getMenu(int i) {
		return menus.get(i);
	}

	public void addMenus(List<MenuOrder> orders) {
		// A null list is ignored, while an empty one still triggers a refresh.
		if (orders != null) {
			menus.addAll(orders);
			notifyDataSetChanged();
		}
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return menus == null ? 0 : menus.size();
	}

	@Override
	public Object getItem(int i) {
		return getMenu(i);
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MenuLeftHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.left_listview_item, null);
			holder = new MenuLeftHolder();
			holder.name = (TextView) convertView
					.findViewById(R.id.left_item_name);
			holder.name.setGravity(Gravity.CENTER);
			convertView.setTag(holder);
		} else {
			holder = (MenuLeftHolder) convertView.getTag();
		}
		// Both branches set the background and the text color, so a recycled row loses any stale
		// highlight.
		if (position == selectedIndex) {
			convertView.setBackgroundResource(R.color.popup_right_bg);
			holder.name.setTextColor(context.getResources().getColor(
					R.color.blue_bg));
		} else {
			convertView.setBackgroundResource(R.drawable.white_drawable);
			holder.name
					.setTextColor(context.getResources().getColor(R.color.black));
		}
		holder.name.setText(menus.get(position).getName());
		return convertView;
	}

}
