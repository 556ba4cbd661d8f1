/*
 * Called by ColumnThreeClickListener with the tapped view and the new position 0, 1 or 2.
 */
package com.obsavio.view;

import android.view.View;

/**
 * 三列切换点击监听器接口
 */
public interface OnColumnItemSelectedListener {
    public void onItemSelected(View v, int pos);
}
