/*
 * Layers pinch-zoom detection on top of the Eclair drag logic. Every event goes first to a
 * ScaleGestureDetector whose listener is a ScaleListener bound to this object, then to the parent
 * for drag and fling, and isScaling reports whether a pinch is under way.
 */
package com.obsavio.ui.zangxun.img.zoom;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

@TargetApi(Build.VERSION_CODES.FROYO)
class FroyoGestureDetector extends EclairGestureDetector
{

    /**
     * Field initialisers run before the constructor body, so the listener exists when the
     * ScaleGestureDetector is built.
     */
    private final ScaleGestureDetector.OnScaleGestureListener mScaleListener = new ScaleListener(this);
    private final ScaleGestureDetector mDetector;

    public FroyoGestureDetector(Context context)
    {
        super(context);
        mDetector = new ScaleGestureDetector(context, mScaleListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        mDetector.onTouchEvent(ev);

        return super.onTouchEvent(ev);
    }

    @Override
    public boolean isScaling()
    {
        return mDetector.isInProgress();
    }
}
