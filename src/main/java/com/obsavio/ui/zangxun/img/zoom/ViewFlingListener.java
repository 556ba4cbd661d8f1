package com.obsavio.ui.zangxun.img.zoom;

import android.view.View;

/**
 * View投掷事件
 */
public interface ViewFlingListener
{
    /**
     * 当View投掷的时候被调用
     * @param view View
     * @param velocityX 速度X
     * @param velocityY 速度Y
     */
    void onViewFling(View view,float velocityX,float velocityY);
}
