/*
 * A grey bar that lays out action items as a grid of icon-and-title cells, one table row per group
 * of columns items, and pages through those rows with an up and a down arrow. setMenus builds the
 * rows and records, for each item index, its row in itemPageMap and its view id in itemIdMap.
 * setCurrentPos looks up an item's row and shows only that row. showRow and showAllRows find rows
 * by their ids, toggle their visibility and swap which arrow is visible; setItemLayout must come
 * before setMenus, since sizes are read only while rows are built.
 */
package com.obsavio.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;
import com.obsavio.model.ActionMenuStruct;

import java.util.ArrayList;
import java.util.HashMap;

public class ActionMenu extends RelativeLayout {
	Context context;

	ImageView arrowDown, arrowUp;

	TableLayout menuWrapper;
	/**
	 * Item index last passed to setCurrentPos, and the row that item falls in.
	 */
	int currentPos = 0;
	int currentPage = 0;
	/**
	 * Item index to row index, and item index to the view id given to its cell; each setMenus
	 * clears and refills both maps.
	 */
	HashMap<Integer, Integer> itemPageMap = new HashMap<Integer, Integer>();
	HashMap<Integer, Integer> itemIdMap = new HashMap<Integer, Integer>();

	ArrayList<ActionMenuStruct> menus;
	/**
	 * Cells per row and cell size in pixels, read only when setMenus builds rows.
	 */
	int columns = 3;
	/**
	 * Number of rows built by the last setMenus; rows carry ids 0 to rowCount - 1, which is how
	 * the show methods and the next setMenus find them.
	 */
	int rowCount = 0;
	int itemWidth = 80;
	int itemHeight = 60;
	ActionMenuListener listener;

	public ActionMenu(Context context) {
		this(context, null);
	}

	public ActionMenu(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * This constructor, which the one-argument one also runs, inflates the layout and sets context,
	 * the arrows and the table. Every other method here relies on those fields.
	 */
	public ActionMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		setBackgroundColor(Color.rgb(0x46, 0x46, 0x46));
		LayoutInflater.from(context).inflate(R.layout.widget_channel_menu, this);

		arrowDown = (ImageView) findViewById(R.id.arrowdown);
		arrowUp = (ImageView) findViewById(R.id.arrowup);
		
		arrowDown.setOnClickListener(arrowClickListener);
		arrowUp.setOnClickListener(arrowClickListener);

		menuWrapper = (TableLayout) findViewById(R.id.menu_wrapper);
	}

	/**
	 * Field initializers run right after super returns, so this listener is already set when the
	 * constructor body attaches it to both arrows, even though it is declared below the
	 * constructor.
	 */
	OnClickListener arrowClickListener = new ActionMenuClickListener(this);

	final void showAllRows() {
		for (int i = 0; i < rowCount; i++) {
			menuWrapper.findViewById(i).setVisibility(View.VISIBLE);
		}
		showUpArrow();
	}

	/**
	 * Only row num stays visible, and a num outside 0 to rowCount - 1 hides every row.
	 */
	final void showRow(int num) {
		for (int i = 0; i < rowCount; i++) {
			if (i == num) {
				menuWrapper.findViewById(i).setVisibility(View.VISIBLE);
			} else {
				menuWrapper.findViewById(i).setVisibility(View.GONE);
			}
		}
		showDownArrow();
	}

	final void showDownArrow() {
		arrowDown.setVisibility(View.VISIBLE);
		arrowUp.setVisibility(View.GONE);
	}

	final void showUpArrow() {
		arrowDown.setVisibility(View.GONE);
		arrowUp.setVisibility(View.VISIBLE);
	}

	/**
	 * Takes effect only on the next setMenus; rows already built keep their old column count and
	 * sizes.
	 */
	public void setItemLayout(int each_row_num, int item_width, int item_height) {
		columns = each_row_num;
		itemWidth = item_width;
		itemHeight = item_height;
	}

	public void setCurrentPos(int pos) {
		currentPos = pos;
		// The stored row is unboxed, so a pos with no entry (before setMenus or past the last
		// item) throws NullPointerException. With 3 columns, pos 4 maps to row 1.
		currentPage = itemPageMap.get(currentPos);
		showRow(currentPage);
	}

	public void setMenus(ArrayList<ActionMenuStruct> menus) {
		this.menus = menus;
		// Old rows are removed by id using the previous rowCount, so this must run before rowCount
		// is recomputed.
		for (int i = 0; i < rowCount; i++) {
			menuWrapper.removeView(menuWrapper.findViewById(i));
		}
		itemPageMap.clear();
		itemIdMap.clear();
		// one table row per page of items; only the first row is shown initially
		this.rowCount = (menus.size() + columns - 1) / columns;

		TableRow.LayoutParams trParams = new TableRow.LayoutParams(itemWidth, itemHeight);
		trParams.rightMargin = 1;
		trParams.bottomMargin = 1;
		// Blank cells get the same size but no margins.
		TableRow.LayoutParams trParamsEmpty = new TableRow.LayoutParams(itemWidth, itemHeight);

		TableRow tRow;

		// The row count rounds up: 7 items with 3 columns give (7 + 2) / 3 = 3 rows, the last
		// holding one item and two blank cells.
		for (int i = 0; i < rowCount; i++) {
			tRow = new TableRow(context);
			tRow.setId(i);

			// Row i covers item indexes from i * columns up to, but not including, (i + 1) *
			// columns; indexes past the list become blank cells.
			for (int j = i * columns; j < columns * (i + 1); j++) {
				if (j < menus.size()) {
					itemPageMap.put(j, i);
					ImageText imgTv = new ImageText(context);
					// Only the first icon URL and the first title of each item are used.
					ImageLoader.getInstance().displayImage(
							menus.get(j).iconsArray[0], imgTv.icon,
							ImageOptions.displayOptions, CustomApplication.helper);
					imgTv.setText(menus.get(j).titleArray[0]);
					// Example: row 1, item 4 gives (1 + 1) * 4 + 1000 = 1008; row 0, item 0 gives
					// 1000.
					int itemId = (i + 1) * j + 1000;
					itemIdMap.put(j, itemId);
					imgTv.setId(itemId);
					// The tag bundles this menu, the item index, its row, its view id and the
					// struct.
					imgTv.setTag(new ActionMenuItem(this, j, i, itemId, menus.get(j)));
					imgTv.setOnClickListener(new MenuItemClickListener(this));
					tRow.addView(imgTv, trParams);
				} else {
					// empty placeholder cell to fill the last row
					TextView tv = new TextView(context);
					tv.setText("");
					tv.setTextColor(Color.rgb(0xff, 0xff, 0xff));
					tv.setGravity(Gravity.CENTER);
					tv.setTextSize(16);
					tv.setBackgroundColor(Color.rgb(0x46, 0x46, 0x46));
					tv.setClickable(false);
					tRow.addView(tv, trParamsEmpty);
				}
			}
			// Only row 0 starts visible; setCurrentPos or showAllRows changes that later.
			if (i == 0) {
				tRow.setVisibility(View.VISIBLE);
			} else {
				tRow.setVisibility(View.GONE);
			}

			menuWrapper.addView(tRow);
		}
	}

	public void setOnActionItemSelectedListener(ActionMenuListener l) {
		this.listener = l;
	}

}
