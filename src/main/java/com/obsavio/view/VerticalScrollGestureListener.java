/*
 * Gesture listener for a ScrollViewVertical that reports a scroll as vertical when its Y distance
 * is at least its X distance; a move of 5 down and 5 across counts as vertical.
 */
package com.obsavio.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 手势监听
 */
class VerticalScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

	final ScrollViewVertical scrollView;

	VerticalScrollGestureListener(ScrollViewVertical view) {
		this.scrollView = view;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		/*
		 * 如果 Y 轴的滚动距离不小于 X 轴的滚动距离就返回 true，否则返回 false
		 */
		return Math.abs(distanceY) >= Math.abs(distanceX);
	}

}
