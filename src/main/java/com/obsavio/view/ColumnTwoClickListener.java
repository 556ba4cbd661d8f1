/*
 * Two-tab version of the column switch, where item_one and item_two map to positions 0 and 1 of a
 * ColumnTwoView. A tap on the current tab is ignored. Otherwise setCurrentPos runs first, then
 * OnTabSelectedListener.onTabSelected receives the tapped view and the position.
 */
package com.obsavio.view;

import android.view.View;

import com.obsavio.app.R;

/**
 * 两列切换点击监听器
 */

class ColumnTwoClickListener implements View.OnClickListener {
    final ColumnTwoView columnTwoView;

    ColumnTwoClickListener(ColumnTwoView columnTwoView) {
        this.columnTwoView = columnTwoView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_one:
                if (columnTwoView.currentPos != 0) {
                    columnTwoView.setCurrentPos(0);
                    columnTwoView.tabSelectedListener.onTabSelected(v, 0);
                }
                break;
            case R.id.item_two:
                if (columnTwoView.currentPos != 1) {
                    columnTwoView.setCurrentPos(1);
                    columnTwoView.tabSelectedListener.onTabSelected(v, 1);
                }
                break;
        }
    }
}
