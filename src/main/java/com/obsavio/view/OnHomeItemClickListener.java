/*
 * Callback that takes a clicked view and an int position.
 */
package com.obsavio.view;

import android.view.View;

/**
 * 首页应用点击监听接口
 */
public interface OnHomeItemClickListener {
    public void onItemClicked(View v,  int pos);
}
