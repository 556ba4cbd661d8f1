/*
 * Keeps ColumnItemView's left and right scroll arrows in step with the scroll position while the
 * finger drags. The arrows only change when there are more than five categories, and the content
 * width is taken as itemWidth times the category count.
 */
package com.obsavio.view;

import android.view.MotionEvent;
import android.view.View;

import com.ocean.util.LogUtils;

class ColumnTouchListener implements View.OnTouchListener {
    final ColumnItemView columnView;

    ColumnTouchListener(ColumnItemView columnItemView) {
        columnView = columnItemView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only move events are checked; other actions leave the arrows as they are.
        if (MotionEvent.ACTION_MOVE == event.getAction()) {
            LogUtils.e("ACTION_MOVE:" + columnView.scrollView.getScrollX() + ":"
                    + (columnView.itemWidth * columnView.categories.size() - 1080));
            if (columnView.categories.size() > 5) {
                // At the left edge only the right arrow shows, and this check wins over the two
                // below.
                if (columnView.scrollView.getScrollX() == 0) {
                    columnView.leftBack.setVisibility(View.GONE);
                    columnView.rightNext.setVisibility(View.VISIBLE);
                } else if (columnView.scrollView.getScrollX() + columnView.scrollView.getWidth() < columnView.itemWidth
                        * columnView.categories.size() && columnView.scrollView.getScrollX() + columnView.scrollView.getWidth() > 0) {
                    // The viewport's right edge (scrollX + width) is short of the content end, so
                    // both arrows show. For example, with itemWidth 200, 8 categories and width
                    // 1000, scrollX 300 gives 1300 < 1600.
                    columnView.rightNext.setVisibility(View.VISIBLE);
                    columnView.leftBack.setVisibility(View.VISIBLE);
                } else if (columnView.scrollView.getScrollX() + columnView.scrollView.getWidth() == columnView.itemWidth
                        * columnView.categories.size()) {
                    // The right edge sits exactly at the content end (scrollX 600 gives 1600 in
                    // that example), so only the left arrow shows.
                    columnView.rightNext.setVisibility(View.GONE);
                    columnView.leftBack.setVisibility(View.VISIBLE);
                }
            }
        }
        // Returning false leaves the event unconsumed, so the scroll view still handles the drag
        // itself.
        return false;
    }
}
