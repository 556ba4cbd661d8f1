/*
 * Called by ColumnItemClickListener with the tapped view, its category and ColumnItemView.lastPos.
 */
package com.obsavio.view;

import android.view.View;

import com.obsavio.model.CategoryStruct;

public interface OnCategorySelectedListener {
    public void onCategorySelected(View v, CategoryStruct category, int oldSelected);
}
