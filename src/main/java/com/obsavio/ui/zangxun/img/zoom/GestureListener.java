/*
 * Callbacks through which a detector reports drag deltas, a fling's start point and velocity, and
 * a pinch scale factor with its focus point.
 */
package com.obsavio.ui.zangxun.img.zoom;

/**
 * 手势事件
 */
public interface GestureListener
{

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

}
