/*
 * Keeps its pull-to-refresh for vertical drags while letting horizontal ones through to the
 * children.
 */
package com.obsavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ocean.view.PullToRefreshView;

/**
 * A PullToRefreshView that leaves mostly horizontal drags to its children (galleries, pagers).
 */
public class PullToRefreshViewWithoutHorizontal extends PullToRefreshView {

	private float downX;
	private float downY;

	public PullToRefreshViewWithoutHorizontal(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			downY = ev.getY();
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE
				&& Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
			// Not intercepting leaves the gesture with the child: a move of 30 px across and 10 px
			// down returns false here, while 10 across and 30 down goes to super.
			return false;
		}
		return super.onInterceptTouchEvent(ev);
	}
}
