/*
 * Shows menu entries as icon-and-caption grid cells, either all at once or as one page of a longer
 * list. The paged constructor copies entries from the page's start onward and records the full
 * total. getCount then limits the number of cells shown to one page.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obsavio.app.R;
import com.obsavio.base.ImageOptions;
import com.obsavio.model.home.MenuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页菜单适配器
 * 
 */
public class HomeGridAdapter extends BaseAdapter {

	private List<MenuBean> menus;

	private Context context;
	
	private int page;
	
	private int pageSize;
	
	private int totalCount;

	/**
	 * The cast is unchecked; an element that is not a MenuBean fails only when getView reads it.
	 */
	public HomeGridAdapter(Context context, List<?> menus) {
		this.context = context;
		this.menus = (List<MenuBean>) menus;
	}
	
	public HomeGridAdapter(Context context, List<?> menus , int page , int pageSize) {
		this.context = context;
		this.page = page;
		this.pageSize = pageSize;
		this.menus = new ArrayList<MenuBean>();
		this.totalCount = menus.size();
		// Copies from index page*pageSize to the end, not just one page, and getCount caps what is
		// displayed. For example, 10 menus with pageSize 8 and page 1 copy indices 8 and 9.
		for(int i = page*pageSize;i<menus.size();i++){
			this.menus.add((MenuBean)(menus.get(i)));
		}
	}
	@Override
	public int getCount() {
		// pageSize stays 0 after the unpaged constructor, so all menus are shown.
		if(pageSize == 0){
			return menus.size();
		}
		// On the last page the count is the remainder. Total 10 with pageSize 8 gives pageCount 1,
		// so page 1 shows 10 - 8 = 2 cells and page 0 shows 8.
		int pageCount = totalCount / pageSize;
		if(page == pageCount){
			return totalCount - pageSize*page;
		}
		return pageSize;
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position, so item lookups through the adapter give no MenuBean.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GridViewHolder holder;
		if(convertView == null) {
			holder = new GridViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.home_gird_item, null);

			holder.iconView = (ImageView) convertView.findViewById(R.id.iv_icon);
			holder.descriptionView = (TextView) convertView.findViewById(R.id.description);

			convertView.setTag(holder);
		} else {
			holder = (GridViewHolder) convertView.getTag();
		}


		MenuBean menu = menus.get(position);
		ImageLoader.getInstance().displayImage(
				menu.getIcon(), holder.iconView, ImageOptions.pictureOptions);
		holder.descriptionView.setText(menu.getName());
		
		return convertView;
	}	
	
}
