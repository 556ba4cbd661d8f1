/*
 * Builds a three-item selector from the column_three_view layout and gives all three items one
 * shared ColumnThreeClickListener. setItems fills the labels and stores the listener.
 * setCurrentPos redraws the selected state, the colors and the cursor from one position.
 * currentPos outlives a relabel, so the chosen item stays current.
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
 * Three items with a cursor under the current one. A tap on another item makes it current and
 * tells the OnColumnItemSelectedListener (ColumnThreeClickListener).
 */
public class ColumnThreeView extends LinearLayout {

	/**
	 * Package-private, so ColumnThreeClickListener in the same package can reach the position and
	 * the listener.
	 */
	int currentPos = 0;
	OnColumnItemSelectedListener itemSelectedListener;
	private TextView[] items = new TextView[3];
	private ImageView cursor;

	public ColumnThreeView(Context context) {
		super(context);
		initViews(context);
	}

	public ColumnThreeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	private void initViews(Context context) {
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.column_three_view, this);
		items[0] = (TextView) findViewById(R.id.item_one);
		items[1] = (TextView) findViewById(R.id.item_two);
		items[2] = (TextView) findViewById(R.id.item_three);
		cursor = (ImageView) findViewById(R.id.ivCursor);
		ColumnThreeClickListener clickListener = new ColumnThreeClickListener(this);
		for (TextView item : items) {
			item.setOnClickListener(clickListener);
		}
	}

	public void setItems(String first, String second, String third, OnColumnItemSelectedListener listener) {
		items[0].setText(first);
		items[1].setText(second);
		items[2].setText(third);
		itemSelectedListener = listener;
		// Reapplies the stored position, so the new labels get the right colors and the cursor
		// keeps its place.
		setCurrentPos(currentPos);
	}

	public void setCurrentPos(int pos) {
		currentPos = pos;
		for (int i = 0; i < items.length; i++) {
			items[i].setSelected(i == pos);
			items[i].setTextColor(getResources().getColor(i == pos ? R.color.column_item_view_select_color : R.color.column_item_view_color));
		}
		// The cursor moves by whole cursor widths: at pos 2 with a 120px cursor it shifts 240px.
		// Before the first layout getWidth() is 0, so the shift stays 0 until the method runs
		// again.
		cursor.setTranslationX(pos * cursor.getWidth());
	}
}
