/*
 * Common surface over Scroller and OverScroller so callers can fling and poll positions without
 * checking the platform version; create chooses the implementation once per instance.
 */
package com.obsavio.ui.zangxun.img.zoom;

import android.content.Context;
import android.os.Build;

/**
 * Scroller代理类
 */
public abstract class ScrollerProxy
{

    /**
     * Below API level 9 this returns ScrollerCompatImpl, otherwise OverScrollerProxy.
     */
    public static ScrollerProxy create(Context context)
    {
        if(Build.VERSION.SDK_INT < 9) {
             return new ScrollerCompatImpl(context);
        } else
        {
            return new OverScrollerProxy(context);
        }
    }
    public abstract void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX,
                               int overY);

    public abstract void forceFinished(boolean finished);

    public abstract int getCurrX();

    public abstract int getCurrY();

    public abstract boolean computeScrollOffset();

}
