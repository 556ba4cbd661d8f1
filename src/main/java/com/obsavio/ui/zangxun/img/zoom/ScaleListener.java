/*
 * Adapts the platform ScaleGestureDetector to the detector's gesture listener, passing on each
 * pinch step's factor and focus point.
 */
package com.obsavio.ui.zangxun.img.zoom;

import android.view.ScaleGestureDetector;

/**
 * Passes each pinch step of the platform scale detector on to the detector's gesture listener.
 */
class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener
{

    final FroyoGestureDetector detector;

    ScaleListener(FroyoGestureDetector detector)
    {
        this.detector = detector;
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleDetector)
    {
        float scaleFactor = scaleDetector.getScaleFactor();
        // A NaN or infinite factor never reaches the zoom matrix. Returning false keeps the
        // detector's previous span as the base for the next step.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
        {
            return false;
        }
        detector.gestureListener.onScale(scaleFactor, scaleDetector.getFocusX(), scaleDetector.getFocusY());
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleDetector)
    {
        // Returning true lets the detector carry on with this pinch.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleDetector)
    {
    }
}
