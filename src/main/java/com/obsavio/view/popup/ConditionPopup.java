/*
 * Shows a two-pane condition picker at full screen width and two thirds of the screen height. The
 * left list holds the top-level ConditionInfoBean entries, and the right list starts with the
 * children of the first entry, or with null when there are no entries. Item clicks on each side go
 * to LeftItemClickListener and RightItemClickListener, each given this popup and both adapters.
 */
package com.obsavio.view.popup;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ocean.util.LogUtils;
import com.obsavio.adapter.ChildConditionAdapter;
import com.obsavio.adapter.ConditionAdapter;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.model.news.ConditionInfoBean;

import java.util.List;

public class ConditionPopup extends PopupWindow {

	ConditionCallback callback;
	Context context;
	List<ConditionInfoBean> conditionInfos;
	ListView leftListView;
	ListView rightListView;
	
	/**
	 * Only sizes the window; no context, data, callback or views are set, so both list fields stay
	 * null.
	 */
	public ConditionPopup(Context context, int width, int height) {
		super(width, height);
	}
	
	public ConditionPopup(Context context, List<ConditionInfoBean> conditionInfos, ConditionCallback callback) {
		super(context);
		
		this.context = context;
		this.conditionInfos = conditionInfos;
		this.callback = callback;
		
		// Debug log of the first entry; an empty list logs null instead of calling get(0).
		LogUtils.e("infos0==" + (conditionInfos.isEmpty() ? null : conditionInfos.get(0)));
		
        initViews(context);
	}
	
	private void initViews(Context context) {
		
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.popup_layout, null);
		
		leftListView = (ListView) view.findViewById(R.id.pop_listview_left);
		rightListView = (ListView) view.findViewById(R.id.pop_listview_right);
		
		setContentView(view);
		setBackgroundDrawable(new PaintDrawable());
		setFocusable(true);
		// Integer math: a 1920-pixel screen gives 1920 * 2 / 3 = 1280 pixels of height.
		setHeight(CustomApplication.getScreenHeight() * 2 / 3);
		setWidth(CustomApplication.getScreenWidth());
		
		ConditionAdapter firstAdapter = new ConditionAdapter(context);
		firstAdapter.addConditions(this.conditionInfos);
		leftListView.setAdapter(firstAdapter);
		LogUtils.e("leftInfos-1===");
		// An empty list yields null children, which is passed straight to addChildren.
		List leftInfos = conditionInfos.size() == 0 ? null: conditionInfos.get(0).getChildren();
		LogUtils.e("leftInfos0===" + leftInfos);
		ChildConditionAdapter secondAdapter = new ChildConditionAdapter(context);
		secondAdapter.addChildren(leftInfos);
		rightListView.setAdapter(secondAdapter);
		
		leftListView.setOnItemClickListener(new LeftItemClickListener(this, firstAdapter, secondAdapter));
		LogUtils.e("leftInfos2===");
		rightListView.setOnItemClickListener(new RightItemClickListener(this, secondAdapter, firstAdapter));
		LogUtils.e("leftInfos3===");
		// Both lists start scrolled to their first row.
		leftListView.setSelection(0);
		rightListView.setSelection(0);
	}

	public ListView getLeftListView() {
		return leftListView;
	}

	public ListView getRightListView() {
		return rightListView;
	}
}
