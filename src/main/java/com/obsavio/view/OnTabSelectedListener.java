/*
 * Called by ColumnTwoClickListener with the tapped view and the new position 0 or 1.
 */
package com.obsavio.view;

import android.view.View;

/**
 * 两列切换点击监听器接口
 */
public interface OnTabSelectedListener {
    public void onTabSelected(View v, int pos);
}
