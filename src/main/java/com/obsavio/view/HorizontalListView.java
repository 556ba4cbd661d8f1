/*
 * Lays out adapter views side by side and keeps only those that overlap the view. scrollOffset is
 * the target position and currentX is the position last laid out. Each onLayout computes dx =
 * currentX - scrollOffset, recycles children that left either edge into removedViews, fills gaps
 * from the adapter on both sides, then places the children starting at displayOffset. onFling
 * starts a Scroller and requests layout. While the scroller runs, each layout posts a
 * HorizontalListLayoutRunnable. dataChanged makes the next layout rebuild every child at the old
 * scroll position.
 */
package com.obsavio.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;

/**
 * A list laid out from left to right. Only the children in sight are kept; scrollOffset is the
 * wanted scroll position, applied at the next layout, where children that left the view are
 * recycled and new ones are added at the edges.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

	ListAdapter adapter;
	boolean dataChanged = false;
	/** adapter position of the item just left of the first child */
	int leftIndex = -1;
	/** adapter position of the item just right of the last child */
	private int rightIndex = 0;
	int scrollOffset;
	private int currentX;
	/**
	 * Stays unbounded until the last adapter item has been laid out, so the right edge only clamps
	 * after that.
	 */
	private int maxX = Integer.MAX_VALUE;
	/** left edge of the first child */
	private int displayOffset = 0;
	private Scroller scroller;
	private GestureDetector gestureDetector;
	private LinkedList<View> removedViews = new LinkedList<View>();
	OnItemSelectedListener onItemSelectedListener;
	OnItemClickListener onItemClickListener;
	OnItemLongClickListener onItemLongClickListener;
	private DataSetObserver dataObserver = new HorizontalListDataObserver(this);

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new HorizontalListGestureListener(this));
	}

	private void initPositions() {
		leftIndex = -1;
		rightIndex = 0;
		displayOffset = 0;
		currentX = 0;
		scrollOffset = 0;
		maxX = Integer.MAX_VALUE;
	}

	@Override
	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		onItemSelectedListener = listener;
	}

	@Override
	public void setOnItemClickListener(OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	@Override
	public void setOnItemLongClickListener(OnItemLongClickListener listener) {
		onItemLongClickListener = listener;
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter newAdapter) {
		if (adapter != null) {
			adapter.unregisterDataSetObserver(dataObserver);
		}
		adapter = newAdapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(dataObserver);
		}
		reset();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	synchronized void reset() {
		initPositions();
		removeAllViewsInLayout();
		requestLayout();
	}

	private void addAndMeasureChild(View child, int index) {
		LayoutParams params = child.getLayoutParams();
		if (params == null) {
			// Children without params get wrap-content width and full height.
			params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		}
		addViewInLayout(child, index, params, true);
		// Measured AT_MOST this view's size, so no child is measured wider or taller than the
		// list.
		child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
				MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
	}

	@Override
	protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null) {
			return;
		}
		if (dataChanged) {
			// currentX is saved before initPositions zeroes it. The rebuild then starts at index 0
			// with dx = -oldX, which scrolls the fresh children back to the old place in this same
			// pass.
			int oldX = currentX;
			initPositions();
			removeAllViewsInLayout();
			scrollOffset = oldX;
			dataChanged = false;
		}
		// During a fling the scroller supplies this frame's offset.
		if (scroller.computeScrollOffset()) {
			scrollOffset = scroller.getCurrX();
		}
		// Hitting either bound ends the fling, so it does not keep posting layouts against the
		// edge.
		if (scrollOffset <= 0) {
			scrollOffset = 0;
			scroller.forceFinished(true);
		}
		if (scrollOffset >= maxX) {
			scrollOffset = maxX;
			scroller.forceFinished(true);
		}
		// dx is how far children move: scrolling from 100 to 130 gives dx = -30, which moves
		// everything 30px left.
		int dx = currentX - scrollOffset;
		// Removal, then fill, then positioning: all three test child edges shifted by dx, because
		// children stay at their old places until positionChildren moves them.
		removeHiddenChildren(dx);
		fillList(dx);
		positionChildren(dx);
		currentX = scrollOffset;
		if (!scroller.isFinished()) {
			post(new HorizontalListLayoutRunnable(this));
		}
	}

	private void fillList(int dx) {
		View last = getChildAt(getChildCount() - 1);
		int edge = last == null ? 0 : last.getRight();
		// Appends on the right while the shifted right edge is still short of the view width.
		while (edge + dx < getWidth() && rightIndex < adapter.getCount()) {
			View child = adapter.getView(rightIndex, removedViews.poll(), this);
			addAndMeasureChild(child, -1);
			edge += child.getMeasuredWidth();
			if (rightIndex == adapter.getCount() - 1) {
				// Fixed once the last item is placed. With currentX 0, content 1000px wide and a
				// 400px view, maxX = 600. Content narrower than the view gives 0.
				maxX = Math.max(0, currentX + edge - getWidth());
			}
			rightIndex++;
		}
		View first = getChildAt(0);
		edge = first == null ? 0 : first.getLeft();
		// Prepends on the left while a gap would open. displayOffset moves left by each new
		// child's width, so layout starts before that child.
		while (edge + dx > 0 && leftIndex >= 0) {
			View child = adapter.getView(leftIndex, removedViews.poll(), this);
			addAndMeasureChild(child, 0);
			edge -= child.getMeasuredWidth();
			displayOffset -= child.getMeasuredWidth();
			leftIndex--;
		}
	}

	private void removeHiddenChildren(int dx) {
		View child = getChildAt(0);
		// A child whose shifted right edge is at or left of 0 is off-screen. displayOffset moves
		// past its width, and the view is queued so getView can reuse it.
		while (child != null && child.getRight() + dx <= 0) {
			displayOffset += child.getMeasuredWidth();
			removedViews.offer(child);
			removeViewInLayout(child);
			leftIndex++;
			child = getChildAt(0);
		}
		child = getChildAt(getChildCount() - 1);
		// A child whose shifted left edge is at or beyond the width is off-screen. rightIndex
		// steps back so that item is fetched again when it returns.
		while (child != null && child.getLeft() + dx >= getWidth()) {
			removedViews.offer(child);
			removeViewInLayout(child);
			rightIndex--;
			child = getChildAt(getChildCount() - 1);
		}
	}

	private void positionChildren(int dx) {
		// The shift by dx is applied here, after removal and fill have already adjusted
		// displayOffset for the left children they dropped or added.
		displayOffset += dx;
		int left = displayOffset;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int width = child.getMeasuredWidth();
			child.layout(left, 0, left + width, child.getMeasuredHeight());
			left += width;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean handled = super.dispatchTouchEvent(ev);
		// The detector sees every event, even those a child consumed. The event counts as handled
		// if either side took it.
		return gestureDetector.onTouchEvent(ev) || handled;
	}

	boolean onDown(MotionEvent e) {
		// A touch down stops a running fling, so the list holds still under the finger.
		scroller.forceFinished(true);
		return true;
	}

	boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		synchronized (this) {
			// Velocity is negated because a leftward swipe (negative velocityX) has to raise the
			// offset. The fling is bounded to 0..maxX.
			scroller.fling(scrollOffset, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
		}
		requestLayout();
		return true;
	}
}
