/*
 * Shows a narrow, focusable drop-down that lists MenusEntity items through MenuAdapter. Tapping a
 * row hands that entry to the MenuSelectListener. The item listener does not dismiss the popup
 * itself.
 */
package com.obsavio.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ocean.util.PhoneUtil;
import com.obsavio.adapter.MenuAdapter;
import com.obsavio.app.R;
import com.obsavio.model.MenusEntity;

import java.util.List;

public class MenuListPopup extends PopupWindow {

	private Activity activity;
	private View contentView;
	private MenuAdapter adapter;
	private ListView listView;
	MenuSelectListener listener = null;
	/**
	 * Shared with the adapter and read by MenuItemClickListener, so it is indexed by list
	 * position.
	 */
	List<MenusEntity> menus;
	public MenuListPopup(Activity context,List<MenusEntity> menus,MenuSelectListener listener) {
		super(context);
		this.menus=menus;
		this.activity = context;
		this.listener = listener;
		initViews();
	}

	private void initViews() {

		contentView = ((LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.popup_menu_list, null);
		listView = (ListView) contentView.findViewById(R.id.con_listview);
		adapter =new MenuAdapter(activity, menus);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new MenuItemClickListener(this));
		setContentView(contentView);
		// The width is the PhoneUtil.getDMWidth value divided by 3.5 and truncated; for example,
		// 1080 gives 308.
		setWidth((int) (PhoneUtil.getDMWidth(activity)/3.5));
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		// Fully transparent background, so only the layout's own drawing shows.
		setBackgroundDrawable(new ColorDrawable(0));
		setTouchInterceptor(new MenuListTouchListener(this));
	}
	
}
