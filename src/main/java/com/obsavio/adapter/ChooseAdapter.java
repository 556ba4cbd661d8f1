/*
 * Backs a list of plain strings with one TextView row each, reusing recycled rows through a
 * ChooseViewHolder stored in the view's tag.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obsavio.app.R;

import java.util.List;

/**
 * 选择列表适配器
 * 
 */
public class ChooseAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Kept by reference, so later changes to the caller's list show once the list view redraws.
	 */
	private List<String> items;

	public ChooseAdapter(Context context, List<String> items) {
		this.context = context;
		this.items = items;
	}
	
	public String getItemText(int position) {
		return this.items.get(position);
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return getItemText(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		String item = items.get(position);

		ChooseViewHolder holder;

		// Only a fresh row is inflated and searched; a recycled one already carries its holder in
		// its tag.
		if (convertView == null) {
			holder = new ChooseViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.choose_listitem, null);
			
			holder.nameView = (TextView) convertView.findViewById(R.id.name);

			convertView.setTag(holder);
		} else {
			holder = (ChooseViewHolder) convertView.getTag();
		}

		// Set on every call because a recycled row still shows the text of its previous item.
		holder.nameView.setText(item);

		return convertView;
	}
}
