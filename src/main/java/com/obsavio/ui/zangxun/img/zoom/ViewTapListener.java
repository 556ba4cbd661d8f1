/*
 * Callback for a tap on a view, given the view and the tap coordinates.
 */
package com.obsavio.ui.zangxun.img.zoom;

import android.view.View;

/**
 * View点击事件
 */
public interface ViewTapListener
{
    void onViewTap(View view,float x,float y);
}
