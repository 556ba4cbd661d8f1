/*
 * Sizes a ViewPager to its tallest child plus a fixed margin, and takes over horizontal moves from
 * its children once they pass a few pixels.
 */
package com.obsavio.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obsavio.utils.DensityUtils;

/**
 * 重写ViewPager的onMeasure方法， 实现根据子视图的高度来设置ViewPager的高度
 */
public class ViewpagerWrapContent extends ViewPager {
	private float lastX;

	public ViewpagerWrapContent(Context context) {
		super(context);
	}

	public ViewpagerWrapContent(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean intercept = super.onInterceptTouchEvent(ev);
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			lastX = ev.getX();
		} else {
			float f = Math.abs(ev.getX() - lastX);
			// Compares in raw pixels against 4: a move from x=100 to 105 is intercepted, while 100
			// to 103 is not and moves the reference to 103.
			if (f > 4) {
				intercept = true;
			} else {
				lastX = ev.getX();
			}
		}
		return intercept;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		int height = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// UNSPECIFIED lets each child report its natural height rather than being limited by
			// the pager's own spec.
			child.measure(widthMeasureSpec,
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			int h = child.getMeasuredHeight();
			if (h > height)
				height = h;
		}
		// Forces an EXACTLY height of the tallest child plus 26 dp in pixels, so children of 300
		// and 420 px give 420 plus that margin.
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(height
				+ DensityUtils.dip2px(getContext(), 26), MeasureSpec.EXACTLY);

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

	}
}
