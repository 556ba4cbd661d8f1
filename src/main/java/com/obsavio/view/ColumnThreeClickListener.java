/*
 * Maps taps on item_one, item_two and item_three to positions 0, 1 and 2 of a ColumnThreeView. A
 * tap on the tab already at currentPos is ignored. Otherwise setCurrentPos runs before
 * OnColumnItemSelectedListener is told, so anything the listener reads from the view comes after
 * the position change.
 */
package com.obsavio.view;

import android.view.View;

import com.obsavio.app.R;

/**
 * 三列切换点击监听器
 */

class ColumnThreeClickListener implements View.OnClickListener {
    final ColumnThreeView columnThreeView;

    ColumnThreeClickListener(ColumnThreeView columnThreeView) {
        this.columnThreeView = columnThreeView;
    }

    @Override
    public void onClick(View v) {
        // Views with any other id fall through the switch and are ignored.
        switch (v.getId()) {
            case R.id.item_one:
                if (columnThreeView.currentPos != 0) {
                    columnThreeView.setCurrentPos(0);
                    columnThreeView.itemSelectedListener.onItemSelected(v, 0);
                }
                break;
            case R.id.item_two:
                if (columnThreeView.currentPos != 1) {
                    columnThreeView.setCurrentPos(1);
                    columnThreeView.itemSelectedListener.onItemSelected(v, 1);
                }
                break;
            case R.id.item_three:
                if (columnThreeView.currentPos != 2) {
                    columnThreeView.setCurrentPos(2);
                    columnThreeView.itemSelectedListener.onItemSelected(v, 2);
                }
                break;
        }
    }
}
