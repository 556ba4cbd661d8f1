package com.obsavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that takes over a touch only for drags at least as vertical as horizontal, so horizontal children
 * (galleries, pagers) keep their sideways swipes.
 */
public class ScrollViewVertical extends ScrollView {

	private GestureDetector gestureDetector;

	public ScrollViewVertical(Context context) {
		super(context);
		gestureDetector = new GestureDetector(context, new VerticalScrollGestureListener(this));
	}

	public ScrollViewVertical(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new VerticalScrollGestureListener(this));
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return super.onInterceptTouchEvent(ev) && gestureDetector.onTouchEvent(ev);
	}
}
