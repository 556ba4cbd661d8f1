/*
 * Fills a home menu grid, where each cell shows an icon loaded from the menu's icon URL and the
 * menu's name. Rows are recycled through a MenuGridHolder tag. Images go through the shared
 * ImageLoader singleton with the default options and no listener.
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

import java.util.List;

/**
 * 首页菜单 Grid
 */
public class MenuGridAdapter extends BaseAdapter {

	Context context;
	List<MenuBean> menus;// 菜单元素

	/**
	 * Leaves context and menus null.
	 */
	public MenuGridAdapter() {
		super();
	}

	public MenuGridAdapter(Context context, List<MenuBean> menus) {
		super();
		this.context = context;
		this.menus = menus;
	}

	@Override
	public int getCount() {
		// Reads the list directly, so the list must be non-null.
		return menus.size();
	}

	@Override
	public Object getItem(int position) {
		return menus.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MenuGridHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.home_gird_item, null);
			holder = new MenuGridHolder();
			holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
			// FIT_XY is set once, at inflation, and stretches the icon to fill its view.
			holder.icon.setScaleType(ImageView.ScaleType.FIT_XY);
			holder.title = (TextView) convertView.findViewById(R.id.tv_title);
			convertView.setTag(holder);
		} else {
			holder = (MenuGridHolder) convertView.getTag();

		}
		MenuBean bean = menus.get(position);
		ImageLoader.getInstance().displayImage(bean.getIcon(), holder.icon,
				ImageOptions.defaultOptions);
		holder.title.setText(bean.getName());
		return convertView;
	}
}
