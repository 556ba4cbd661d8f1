/*
 * ScrollerProxy backed by the plain Scroller, which ScrollerProxy.create picks below API level 9;
 * every call is forwarded unchanged except for the overscroll parameters of fling.
 */
package com.obsavio.ui.zangxun.img.zoom;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller的代理类
 */
class ScrollerCompatImpl extends ScrollerProxy
{

    private Scroller mScroller;

    public ScrollerCompatImpl(Context context)
    {
        mScroller = new Scroller(context);
    }

    @Override
    public boolean computeScrollOffset()
    {
        return mScroller.computeScrollOffset();
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY)
    {
        // Scroller's fling takes no overscroll ranges, so overX and overY are dropped and the
        // motion stops at the min and max bounds.
        mScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    @Override
    public void forceFinished(boolean finished)
    {
        mScroller.forceFinished(finished);
    }

    @Override
    public int getCurrX()
    {
        return mScroller.getCurrX();
    }

    @Override
    public int getCurrY()
    {
        return mScroller.getCurrY();
    }
}
