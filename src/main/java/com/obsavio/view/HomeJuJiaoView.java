/*
 * Inflates home_jujiao_view and hides it. It feeds a ContentListAdapter inside a NoScrollListView
 * and sends taps to HomeJuJiaoItemClickListener. bindData replaces the list, sets the title and
 * the inherited parentCatName, and shows the block.
 */
package com.obsavio.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obsavio.adapter.ContentListAdapter;
import com.obsavio.app.R;
import com.obsavio.model.ContentStruct;
import com.obsavio.utils.CheckUtil;

/**
 * Home "focus" block: the section's name over its content list. It stays hidden until bindData
 * gets a non-empty list.
 */
public class HomeJuJiaoView extends BaseFrameLayout {

	ContentListAdapter adapter;
	private View rootView;
	private TextView titleView;

	public HomeJuJiaoView(Context context) {
		super(context);
		parentPath = "首页";
		rootView = LayoutInflater.from(context).inflate(R.layout.home_jujiao_view, this);
		// Hidden until a non-empty list arrives, so an empty section takes no space.
		rootView.setVisibility(View.GONE);
		titleView = (TextView) findViewById(R.id.home_jujiao_tv0);
		NoScrollListView listView = (NoScrollListView) findViewById(R.id.listview_jujiao);
		adapter = new ContentListAdapter(context);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new HomeJuJiaoItemClickListener(this, context));
	}

	public void bindData(ContentStruct struct) {
		// An empty list leaves the view untouched, so a list bound earlier stays on screen.
		if (CheckUtil.isNotEmptyList(struct.getData())) {
			titleView.setText(struct.getName());
			parentCatName = struct.getName();
			// Clearing first makes a repeated bind replace the items rather than append to them.
			adapter.clear();
			adapter.addContents(struct.getData());
			rootView.setVisibility(View.VISIBLE);
		}
	}
}
