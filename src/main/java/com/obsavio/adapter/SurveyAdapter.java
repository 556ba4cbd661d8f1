/*
 * Lists ContentStruct items as rows of title and description. addItems and clear change the items
 * and call notifyDataSetChanged. getView inflates a row once, caches its two text views in a
 * SurveyViewHolder tag and rebinds them for each position.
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
import com.obsavio.model.ContentStruct;

import java.util.ArrayList;
import java.util.List;

public class SurveyAdapter extends BaseAdapter {

	private Context context;
	private List<ContentStruct> items = new ArrayList<ContentStruct>();

	public SurveyAdapter(Context context) {
		this.context = context;
	}

	/**
	 * 截断字符串
	 */
	public static String ellipsize(String str) {
		// Cuts strings longer than 35 characters to 35 plus "...", so 50 characters become 38;
		// input that ObjTool.isNotNull rejects returns null.
		if (ObjTool.isNotNull(str)) {
			if (str.length() > 35)
				str = str.substring(0, 35) + "...";
		} else {
			str = null;
		}

		return str;
	}
	/**
	 * clear
	 */
	public void clear() {
		items.clear();
		notifyDataSetChanged();
	}

	/**
	 * add
	 */
	public void addItems(List<ContentStruct> newbeans) {
		if (newbeans != null) {
			items.addAll(newbeans);
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup vg) {

		ContentStruct mInfo = items.get(i);
		SurveyViewHolder holder;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.diaocha_layout_item, null);
			holder = new SurveyViewHolder(this);

			holder.titleText = (TextView) view.findViewById(R.id.tv_title);
			holder.descText = (TextView) view.findViewById(R.id.tv_desc);
			view.setTag(holder);
		} else {
			holder = (SurveyViewHolder) view.getTag();
		}

		// A null title or description is shown as an empty string, and both are set on every call,
		// so a recycled row never keeps the previous item's text.
		holder.titleText.setText((mInfo.getTitle() == null ? "" : mInfo.getTitle()));
		holder.descText.setText((mInfo.getDescription() == null ? "" : mInfo.getDescription()));
		
		return view;
	}
}
