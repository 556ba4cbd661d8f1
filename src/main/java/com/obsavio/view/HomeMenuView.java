package com.obsavio.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.obsavio.adapter.MenuGridAdapter;
import com.obsavio.app.R;
import com.obsavio.model.home.MenuBean;
import com.obsavio.ui.news.NewsActivity;
import com.obsavio.ui.news.NewsCategoryActivity;
import com.obsavio.utils.CheckUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Home page menu from the server's "top" menu: one icon per sub-menu. A sub-menu with filter
 * conditions or orders opens the filtered list (NewsCategoryActivity), any other the channel
 * pager (NewsActivity); both get type_value as the id and the name as the title.
 */
public class HomeMenuView extends BaseFrameLayout {

	private NoScrollGridView gridView;
	private List<MenuBean> menus;

	public HomeMenuView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.home_menu_layout, this);
		gridView = (NoScrollGridView) findViewById(R.id.gridview);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				openMenu(menus.get(position));
			}
		});
	}

	public void setMenus(List<MenuBean> menus) {
		this.menus = menus;
		gridView.setAdapter(new MenuGridAdapter(context, menus));
	}

	private void openMenu(MenuBean menu) {
		Intent intent;
		if (CheckUtil.isNotEmptyList(menu.getConditions()) || CheckUtil.isNotEmptyList(menu.getOrders())) {
			intent = new Intent(context, NewsCategoryActivity.class);
			intent.putExtra("id", menu.getType_value());
			intent.putExtra("orders", (Serializable) menu.getOrders());
			intent.putExtra("conditions", (Serializable) menu.getConditions());
		} else {
			intent = new Intent(context, NewsActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("id", menu.getType_value());
			intent.putExtra("bundle", bundle);
		}
		intent.putExtra("title", menu.getName());
		context.startActivity(intent);
	}
}
