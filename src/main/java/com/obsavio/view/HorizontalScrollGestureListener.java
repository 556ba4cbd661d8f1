/*
 * Gesture listener for CustomScrollView whose onScroll returns true when a scroll step moves more
 * vertically than horizontally. For example, distanceX 3 and distanceY 10 give true, and equal
 * distances give false.
 */
package com.obsavio.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

class HorizontalScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
    final CustomScrollView scrollView;

    HorizontalScrollGestureListener(CustomScrollView customScrollView) {
        scrollView = customScrollView;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return Math.abs(distanceY) > Math.abs(distanceX);
    }
}
