/*
 * Shows a single-list menu chooser built from the shared two-pane popup layout, with the right
 * pane hidden. It takes the full screen width and two thirds of the screen height. The MenuOrder
 * list fills a MenuLeftAdapter, and MenuOrderItemClickListener handles selection and closing.
 */
package com.obsavio.view.popup;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ocean.util.LogUtils;
import com.obsavio.adapter.MenuLeftAdapter;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.model.home.MenuOrder;

import java.util.List;

public class MenuOrderPopup extends PopupWindow {

	MenuOrderListener callback;
	Context context;
	List<MenuOrder> menuOrders;
	ListView leftListView;
	ListView rightListView;
	
	/**
	 * Only sizes the window; no data, callback or views are set.
	 */
	public MenuOrderPopup(Context context, int width, int height) {
		super(width, height);
	}
	
	public MenuOrderPopup(Context context, List<MenuOrder> menuOrders, MenuOrderListener callback) {
		super(context);
		
		this.context = context;
		this.menuOrders = menuOrders;
		this.callback = callback;
		
		// Requires at least one entry: get(0) on an empty list throws before any view is built.
		LogUtils.e("infos0==" + menuOrders.get(0));
		
        initViews(context);
	}
	
	private void initViews(Context context) {
		
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.popup_layout, null);
		
		leftListView = (ListView) view.findViewById(R.id.pop_listview_left);
		rightListView = (ListView) view.findViewById(R.id.pop_listview_right);
		
		// GONE gives the right pane no space in the layout.
		rightListView.setVisibility(View.GONE);
		setContentView(view);
		setBackgroundDrawable(new PaintDrawable());
		setFocusable(true);
		setHeight(CustomApplication.getScreenHeight() * 2 / 3);
		setWidth(CustomApplication.getScreenWidth());
		
		MenuLeftAdapter firstAdapter = new MenuLeftAdapter(context);
		firstAdapter.addMenus(this.menuOrders);
		leftListView.setAdapter(firstAdapter);
		
		leftListView.setOnItemClickListener(new MenuOrderItemClickListener(this));
		leftListView.setSelection(0);
	}
}
