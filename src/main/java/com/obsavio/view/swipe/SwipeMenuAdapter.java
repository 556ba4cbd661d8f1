package com.obsavio.view.swipe;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

/**
 * Wraps the list's adapter: each row is the adapter's view, as wide as the list, followed by the
 * menu that the SwipeMenuCreator builds for it. The row is scrolled to the left to show the menu.
 */
class SwipeMenuAdapter extends BaseAdapter {

	private final ListAdapter adapter;
	private final SwipeMenuListView listView;

	SwipeMenuAdapter(ListAdapter adapter, SwipeMenuListView listView) {
		this.adapter = adapter;
		this.listView = listView;
		adapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				notifyDataSetChanged();
			}

			@Override
			public void onInvalidated() {
				notifyDataSetInvalidated();
			}
		});
	}

	@Override
	public int getCount() {
		return adapter.getCount();
	}

	@Override
	public Object getItem(int position) {
		return adapter.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return adapter.getItemId(position);
	}

	@Override
	public int getViewTypeCount() {
		return adapter.getViewTypeCount();
	}

	@Override
	public int getItemViewType(int position) {
		return adapter.getItemViewType(position);
	}

	@Override
	public boolean isEnabled(int position) {
		return adapter.isEnabled(position);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LinearLayout row = (LinearLayout) convertView;
		View content = adapter.getView(position, row == null ? null : row.getChildAt(0), parent);
		Context context = parent.getContext();
		if (row == null) {
			row = new LinearLayout(context);
			row.setOrientation(LinearLayout.HORIZONTAL);
		}
		row.removeAllViews();
		row.scrollTo(0, 0);
		row.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		final SwipeMenu menu = new SwipeMenu(context);
		if (listView.menuCreator != null) {
			listView.menuCreator.create(menu);
		}
		for (int i = 0; i < menu.getMenuItems().size(); i++) {
			SwipeMenuItem item = menu.getMenuItems().get(i);
			TextView itemView = new TextView(context);
			itemView.setGravity(Gravity.CENTER);
			itemView.setBackgroundDrawable(item.getBackground());
			itemView.setText(item.getTitle());
			itemView.setTextColor(item.getTitleColor());
			itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
			final int index = i;
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listView.closeMenu();
					if (listView.menuItemClickListener != null) {
						listView.menuItemClickListener.onMenuItemClick(position, menu, index);
					}
				}
			});
			row.addView(itemView, new LinearLayout.LayoutParams(item.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT));
		}
		row.setTag(menu);
		return row;
	}
}
