/*
 * A horizontal bar of category tabs with an underline cursor and left and right arrow buttons.
 * setData sets the tab width to the screen width divided by the number of tabs, capped at five. It
 * then builds the tabs in setMenus, stores the listener and highlights currentPos. selectPosition
 * scrolls the bar and switches the arrows, then setCurrentPos animates the cursor and moves the
 * highlight. Only the constructor that takes attributes inflates the layout and finds its child
 * views, so setData needs a view made from XML.
 */
package com.obsavio.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;
import com.obsavio.app.R;
import com.obsavio.model.CategoryStruct;

import java.util.HashMap;
import java.util.List;

public class ColumnItemView extends FrameLayout {
	LinearLayout.LayoutParams itemParams;
	/**
	 * Default sizes in pixels, until setData replaces them through setItemSize.
	 */
	int itemWidth = 150;
	int itemHeight = 80;
	int indicatorMargin = 16;

	public LinearLayout container;
	OnCategorySelectedListener itemSelectedListener;
	public ImageView cursor = null;// 游标
	/**
	 * Used both as a scroll step count in selectPosition and as the cursor's starting multiple in
	 * setCurrentPos, which sets it to the new position.
	 */
	private int scrollIndex = 0;
	private Context context;
	private Animation cursorAnim = null;
	public HorizontalScrollView scrollView;
	@SuppressLint("UseSparseArrays")
	HashMap<Integer, Integer> idMap = new HashMap<Integer, Integer>();
	/**
	 * currentPos is the last index given to selectPosition; lastPos is the tab highlighted now.
	 */
	private int currentPos = 0;
	int lastPos = 0;
	// 数据列表
	List<CategoryStruct> categories = null;

	ImageView leftBack = null;
	ImageView rightNext = null;

	public ColumnItemView(Context context) {
		super(context);
		this.context = context;
	}

	public ColumnItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater inflater = LayoutInflater.from(this.context);
		inflater.inflate(R.layout.column_item_view, this);
		container = (LinearLayout) findViewById(R.id.container);
		leftBack = (ImageView) findViewById(R.id.left_back);
		rightNext = (ImageView) findViewById(R.id.right_next);
		cursor = (ImageView) findViewById(R.id.ivCursor);
		scrollView = (HorizontalScrollView) findViewById(R.id.horizontalScrollView);
		leftBack.setOnClickListener(new ColumnScrollPrevListener(this));
		rightNext.setOnClickListener(new ColumnScrollNextListener(this));

		scrollView.setOnTouchListener(new ColumnTouchListener(this));
	}

	public ColumnItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@SuppressLint("ResourceAsColor")
	private void setItemStyle(TextView tv, boolean selected) {
		// Both states use the same background; only the text color changes, black for selected and
		// gray (136,136,136) otherwise.
		if (selected) {
			tv.setBackgroundResource(R.drawable.column_item_color);
			tv.setTextColor(Color.BLACK);
		} else {
			tv.setBackgroundResource(R.drawable.column_item_color);
			tv.setTextColor(Color.rgb(136, 136, 136));
		}
	}

	// 移动光标
	public void moveCursor(int pos) {
		Matrix matrix = new Matrix();
		// The offset is half a tab width for each step of currentPos, e.g. itemWidth 216 with
		// currentPos 2 gives 216 pixels.
		matrix.setTranslate(itemWidth * currentPos / 2, 0);
		cursor.setImageMatrix(matrix);
	}

	/**
	 * w is used as pixels as it is, while h is turned from dp into pixels. The margin is h*9/80 dp
	 * with integer division, e.g. h = 40 gives 4 dp.
	 */
	public void setItemSize(int w, int h) {
		itemWidth = w;
		itemHeight = PhoneUtil.dip2px(context, h);
		indicatorMargin = PhoneUtil.dip2px(context, h * 9 / 80);
	}

	public void setData(List<CategoryStruct> categories, int h,
			OnCategorySelectedListener useListener) {
		if (ObjTool.isNotNull(categories)) {
			this.categories = categories;
			// This raw value is replaced by setItemSize below with the dp-converted height.
			itemHeight = h;
			int cursorLineSize;
			// The screen is split into at most five slots, e.g. a 1080 pixel screen gives 360 for
			// three tabs and 216 for eight.
			if(categories.size() ==1){
				cursorLineSize = PhoneUtil.getDMWidth(context);
			}else if(categories.size() ==2){
				cursorLineSize = PhoneUtil.getDMWidth(context)/2;
			}else if(categories.size() ==3){
				cursorLineSize = PhoneUtil.getDMWidth(context)/3;
			}else if(categories.size() ==4){
				cursorLineSize = PhoneUtil.getDMWidth(context)/4;
			}else{
				cursorLineSize = PhoneUtil.getDMWidth(context)/5;
			}
			cursor.setLayoutParams(new LinearLayout.LayoutParams(
					cursorLineSize, 3));
			// Each tab is as wide as the cursor, so the cursor covers exactly one tab.
			setItemSize(cursorLineSize, h);
			setMenus(categories);
			setOnItemSelectedListener(useListener);
			// If currentPos equals lastPos, this does nothing, because setMenus has already styled
			// that tab.
			setCurrentPos(currentPos);
		} else {
			LogUtils.e("传入的栏目信息为空");
		}
	}

	public void selectPosition(int pos) {
		if (ObjTool.isNotNull(categories)) {
			LogUtils.e(currentPos + ":" + pos + ":" + categories.size());
			// Forward branch, taken only for a move to the right to index 3 or beyond. It scrolls
			// before it counts, e.g. scrollIndex 3 and width 216 scroll to (3-1)*216 = 432 and
			// then scrollIndex becomes 4.
			if (pos > 2 && pos < categories.size() && currentPos < pos) {
				scrollView.smoothScrollTo((scrollIndex - 1) * itemWidth, 0);
				scrollIndex++;
				// The arrows are changed only when there are more than five tabs; with five or
				// fewer this keeps them as they are.
				if (categories.size() > 5) {
					if (pos <= 2) {
						leftBack.setVisibility(View.GONE);
						rightNext.setVisibility(View.VISIBLE);
					} else if (pos > 2 && categories.size() - pos > 2) {
						leftBack.setVisibility(View.VISIBLE);
						rightNext.setVisibility(View.VISIBLE);
					} else if (pos > 2 && categories.size() - pos <= 2) {
						leftBack.setVisibility(View.VISIBLE);
						rightNext.setVisibility(View.GONE);
					}
				}
			} else if (scrollIndex > 0 && pos < categories.size() - 1
					&& currentPos > pos) {
				// Backward branch: it counts down first and then scrolls two steps behind, e.g.
				// scrollIndex 5 becomes 4 and the bar scrolls to (4-2)*216 = 432.
				scrollIndex--;
				scrollView.smoothScrollTo((scrollIndex - 2) * itemWidth, 0);
				if (categories.size() > 5) {
					if (pos >= categories.size() - 3) {
						leftBack.setVisibility(View.VISIBLE);
						rightNext.setVisibility(View.GONE);
					} else if (pos < categories.size() - 3 && pos > 2) {
						leftBack.setVisibility(View.VISIBLE);
						rightNext.setVisibility(View.VISIBLE);
					} else if (pos <= 3) {
						leftBack.setVisibility(View.GONE);
						rightNext.setVisibility(View.VISIBLE);
					}
				}
			}
			setCurrentPos(pos);
			// Stored after setCurrentPos, so the next call compares its direction against this
			// position.
			currentPos = pos;
		} else {
			LogUtils.e("传入的栏目信息为空");
		}
	}

	public void setCurrentPos(int pos) {
		// Choosing the tab that is already highlighted does not start the animation again.
		if (pos != lastPos) {
			// The cursor moves sideways from itemWidth*scrollIndex to itemWidth*pos in 300 ms, and
			// fillAfter keeps it at the end, e.g. 216 to 648 for scrollIndex 1 and pos 3.
			cursorAnim = new TranslateAnimation(itemWidth * scrollIndex,
					itemWidth * pos, 0, 0);
			cursorAnim.setFillAfter(true);
			cursorAnim.setDuration(300);
			cursor.startAnimation(cursorAnim);
			scrollIndex = pos;
			// 首先把原来的状态复原
			TextView oldTV = (TextView) container.findViewById(idMap
					.get(lastPos));
			setItemStyle(oldTV, false);

			TextView newTV = (TextView) container.findViewById(idMap.get(pos));
			setItemStyle(newTV, true);
			lastPos = pos;
		}
	}

	public void setMenus(List<CategoryStruct> menus) {
		// The right arrow is only ever made visible here, when there are more than five tabs.
		if (menus.size() > 5) {
			rightNext.setVisibility(View.VISIBLE);
		}
		categories = menus;
		// Built from the current itemWidth and itemHeight, so setItemSize must run first, as
		// setData does.
		itemParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);

		RelativeLayout.LayoutParams leftLayout = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, itemHeight);
		RelativeLayout.LayoutParams rightLayout = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, itemHeight);

		// The arrows use the tab height so they line up with the row.
		leftLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		leftLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
		leftBack.setLayoutParams(leftLayout);

		rightLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
		rightLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		rightNext.setLayoutParams(rightLayout);

		// Both are cleared together, so ids start again at 1000 on every call.
		container.removeAllViews();
		idMap.clear();
		for (int i = 0; i < menus.size(); i++) {

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.column_view, null);
			final TextView tv = (TextView) view.findViewById(R.id.content);
			tv.setText(menus.get(i).getCatname());
			tv.setGravity(Gravity.CENTER);
			tv.setEllipsize(TextUtils.TruncateAt.END);
			tv.setSingleLine(true);
			// The id is 1000 plus the index, e.g. the third tab gets 1002. The tag gives the click
			// listener this view, the index, the id and the category.
			final int id = 1000 + i;
			idMap.put(i, id);
			tv.setId(id);
			ColumnItemTag tag = new ColumnItemTag(this, i, id, menus.get(i));
			tv.setTag(tag);
			tv.setOnClickListener(new ColumnItemClickListener(this));
			// The highlight follows lastPos, so the tab selected before survives a rebuild of the
			// menus.
			if (i == lastPos) {
				setItemStyle(tv, true);
			} else {
				setItemStyle(tv, false);
			}
			container.addView(view, itemParams);
		}
		moveCursor(menus.size());
	}

	public void setOnItemSelectedListener(OnCategorySelectedListener l) {
		itemSelectedListener = l;
	}

}
