/*
 * Base for the touch-gesture detectors, with a factory that picks an implementation by the running
 * SDK level: CupcakeGestureDetector below Eclair, EclairGestureDetector below Froyo, and
 * FroyoGestureDetector otherwise. The factory stores the listener in the shared package-private
 * field that each subclass calls back through.
 */
package com.obsavio.ui.zangxun.img.zoom;

import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

public abstract class VersionedGestureDetector
{

    static final String TAG = "VersionedGestureDetector";
    /**
     * Assigned by create after construction; subclasses call it without a null check, so a
     * detector should come from create or have this set before events arrive.
     */
    GestureListener gestureListener;

    public static VersionedGestureDetector create(Context context, GestureListener listener)
    {
        final int sdkVersion = Build.VERSION.SDK_INT;
        VersionedGestureDetector detector;
        if (sdkVersion < Build.VERSION_CODES.ECLAIR)
        {
            detector = new CupcakeGestureDetector(context);
        } else if (sdkVersion < Build.VERSION_CODES.FROYO)
        {
            detector = new EclairGestureDetector(context);
        } else
        {
            detector = new FroyoGestureDetector(context);
        }

        detector.gestureListener = listener;
        return detector;
    }

    public abstract boolean isScaling();

    public abstract boolean onTouchEvent(MotionEvent ev);

}
