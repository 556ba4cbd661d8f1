/*
 * Caches one image cell's thumbnail, checkbox and the click area that toggles it, stored as the
 * cell's tag.
 */
package com.obsavio.ui.zangxun.img.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.obsavio.ui.zangxun.img.view.MyImageView;

/**
 * @ClassName ImageListViewHolder
 * @Description ImageListView Item复用
 */
class ImageListViewHolder {
    public MyImageView imageView;
    public View clickArea;
    public CheckBox checkBox;
}
