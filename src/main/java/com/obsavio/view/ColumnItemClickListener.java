/*
 * Handles a tap on a category item of a ColumnItemView, reading the item's position and category
 * from its ColumnItemTag.
 */
package com.obsavio.view;

import android.view.View;

class ColumnItemClickListener implements View.OnClickListener {
    final ColumnItemView columnView;

    ColumnItemClickListener(ColumnItemView columnItemView) {
        columnView = columnItemView;
    }


    @Override
    public void onClick(View v) {
        ColumnItemTag tag = (ColumnItemTag) v.getTag();
        // A tap on the position equal to lastPos does nothing. Otherwise the selection moves, and
        // the listener gets the category plus lastPos as read after setCurrentPos has run.
        if (tag.getPosition() != columnView.lastPos) {
            columnView.setCurrentPos(tag.getPosition());
            columnView.itemSelectedListener.onCategorySelected(v, tag.getCategory(), columnView.lastPos);
        }
    }
}
