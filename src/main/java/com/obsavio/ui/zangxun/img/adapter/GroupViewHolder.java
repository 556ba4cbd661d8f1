/*
 * Caches one folder cell's cover, name and count views, stored as the cell's tag for reuse.
 */
package com.obsavio.ui.zangxun.img.adapter;

import android.widget.TextView;

import com.obsavio.ui.zangxun.img.view.MyImageView;

/**
 * @ClassName GroupViewHolder
 * @Description 图片组Item复用
 */
class GroupViewHolder {
    public MyImageView imageView;
    public TextView titleView;
    public TextView countView;
}
