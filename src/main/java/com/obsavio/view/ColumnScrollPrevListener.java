/*
 * Left-arrow handler for ColumnItemView. It scrolls smoothly back to x 0 and hides the left arrow,
 * and shows the right arrow again when there are more than five categories.
 */
package com.obsavio.view;

import android.view.View;

class ColumnScrollPrevListener implements View.OnClickListener {
    final ColumnItemView columnView;

    ColumnScrollPrevListener(ColumnItemView columnItemView) {
        columnView = columnItemView;
    }

    @Override
    public void onClick(View v) {
        columnView.scrollView.smoothScrollTo(0, 0);
        columnView.leftBack.setVisibility(View.GONE);
        if (columnView.categories.size() > 5) {
            columnView.rightNext.setVisibility(View.VISIBLE);
        }
    }
}
