/*
 * Single callback that hands its implementer a RectF each time the matrix changes.
 */
package com.obsavio.ui.zangxun.img.zoom;

import android.graphics.RectF;

/**
 * 矩阵变化事件 用来回调当前图片的matrix
 */
public interface MatrixChangeListener
{
    void onMatrixChanged(RectF rect);
}
