/*
 * Right-arrow handler for ColumnItemView. It scrolls smoothly toward the last category and hides
 * the right arrow, and shows the left arrow only when there are more than five categories, the
 * same limit ColumnTouchListener uses.
 */
package com.obsavio.view;

import android.view.View;

class ColumnScrollNextListener implements View.OnClickListener {
    final ColumnItemView columnView;

    ColumnScrollNextListener(ColumnItemView columnItemView) {
        columnView = columnItemView;
    }

    @Override
    public void onClick(View v) {
        // The target x is (size - 1) * itemWidth; for example, 8 categories at 120 px give 840.
        columnView.scrollView.smoothScrollTo((columnView.categories.size() - 1) * columnView.itemWidth, 0);
        columnView.rightNext.setVisibility(View.GONE);
        if (columnView.categories.size() > 5) {
            columnView.leftBack.setVisibility(View.VISIBLE);
        }
    }
}
