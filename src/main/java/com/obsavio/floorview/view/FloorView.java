package com.obsavio.floorview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Shows the chain of comments a reply quotes, one floor per comment, each framed by the bound
 * drawable. A chain longer than MAX_FLOORS shows its first floor and last two, with a hint between
 * them that expands the rest (ExpandClickListener).
 */
public class FloorView extends LinearLayout implements View.OnClickListener {

	private static final int MAX_FLOORS = 4;

	CommentList commentList;
	CommentViewFactory viewFactory;
	private Drawable boundDrawer;

	public FloorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setComments(CommentList commentList) {
		this.commentList = commentList;
	}

	public void setFactory(CommentViewFactory viewFactory) {
		this.viewFactory = viewFactory;
	}

	public void setBoundDrawer(Drawable boundDrawer) {
		this.boundDrawer = boundDrawer;
	}

	/**
	 * Builds the floors; the comments and the factory must be set first.
	 */
	public void init() {
		removeAllViews();
		int count = commentList.getCount();
		if (count <= MAX_FLOORS) {
			for (int i = 0; i < count; i++) {
				addFloor(i);
			}
		} else {
			addFloor(0);
			View hintView = viewFactory.createExpandHintView(commentList.getComment(1), this);
			hintView.setOnClickListener(new ExpandClickListener(this));
			addView(hintView);
			addFloor(count - 2);
			addFloor(count - 1);
		}
	}

	private void addFloor(int position) {
		View floorView = viewFactory.createSubFloorView(commentList.getComment(position), this);
		floorView.setOnClickListener(this);
		addView(floorView);
	}

	/**
	 * All floors are shown now; the frames are drawn again around them.
	 */
	void onExpanded() {
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		if (boundDrawer != null) {
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				boundDrawer.setBounds(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
				boundDrawer.draw(canvas);
			}
		}
		super.dispatchDraw(canvas);
	}

	/**
	 * A tap on a floor goes to the screen when it takes floor taps (ViewCallback).
	 */
	@Override
	public void onClick(View v) {
		if (getContext() instanceof ViewCallback) {
			((ViewCallback) getContext()).onItemClick(v);
		}
	}
}
