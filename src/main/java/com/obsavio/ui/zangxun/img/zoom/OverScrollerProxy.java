/*
 * ScrollerProxy backed by OverScroller, which ScrollerProxy.create picks on API level 9 and up.
 * Each method forwards directly. Unlike ScrollerCompatImpl, fling passes overX and overY through,
 * so content may travel past its bounds by those amounts. computeScrollOffset must be called each
 * frame to advance the animation before getCurrX and getCurrY are read.
 */
package com.obsavio.ui.zangxun.img.zoom;

import android.annotation.TargetApi;
import android.content.Context;
import android.widget.OverScroller;

/**
 * Scroller的代理类
 */
@TargetApi(9)
class OverScrollerProxy extends ScrollerProxy
{

    private OverScroller mScroller;

    public OverScrollerProxy(Context context)
    {
        mScroller = new OverScroller(context);
    }

    @Override
    public boolean computeScrollOffset()
    {
        return mScroller.computeScrollOffset();
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY)
    {
        mScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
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
