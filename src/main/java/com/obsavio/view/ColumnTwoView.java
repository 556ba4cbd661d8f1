/*
 * Builds a two-tab selector from the column_two_view layout and gives both tabs one shared
 * ColumnTwoClickListener. setTabs sets the labels and the listener. setCurrentPos redraws the
 * selection, the colors and the cursor offset. currentPos is kept across relabels.
 */
package com.obsavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsavio.app.R;

/**
 * Two tabs with a cursor under the current one. A tap on the other tab makes it current and tells
 * the OnTabSelectedListener (ColumnTwoClickListener).
 */
public class ColumnTwoView extends LinearLayout {

	/**
	 * Package-private, so ColumnTwoClickListener in the same package can read and update these.
	 */
	int currentPos = 0;
	OnTabSelectedListener tabSelectedListener;
	private TextView[] items = new TextView[2];
	private ImageView cursor;

	public ColumnTwoView(Context context) {
		super(context);
		initViews(context);
	}

	public ColumnTwoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	private void initViews(Context context) {
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.column_two_view, this);
		items[0] = (TextView) findViewById(R.id.item_one);
		items[1] = (TextView) findViewById(R.id.item_two);
		cursor = (ImageView) findViewById(R.id.ivCursor);
		ColumnTwoClickListener clickListener = new ColumnTwoClickListener(this);
		for (TextView item : items) {
			item.setOnClickListener(clickListener);
		}
	}

	public void setTabs(String first, String second, OnTabSelectedListener listener) {
		items[0].setText(first);
		items[1].setText(second);
		tabSelectedListener = listener;
		// Reapplies the stored position, so fresh labels get the selected or plain color.
		setCurrentPos(currentPos);
	}

	public void setCurrentPos(int pos) {
		currentPos = pos;
		for (int i = 0; i < items.length; i++) {
			items[i].setSelected(i == pos);
			items[i].setTextColor(getResources().getColor(i == pos ? R.color.column_item_view_select_color : R.color.column_item_view_color));
		}
		// At pos 1 the cursor shifts by one cursor width, for example 180px. Before layout the
		// width is 0, so there is no shift yet.
		cursor.setTranslationX(pos * cursor.getWidth());
	}
}
