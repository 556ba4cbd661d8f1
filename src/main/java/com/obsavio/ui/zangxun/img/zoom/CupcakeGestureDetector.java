/*
 * Turns raw single-pointer touch events into drag and fling callbacks on the listener held by
 * VersionedGestureDetector. A down event starts a VelocityTracker and records the touch point.
 * Moves count as a drag only once the finger has travelled at least the touch slop; after that,
 * each move reports its delta and moves the recorded point forward. An up after a drag computes
 * the velocity and reports a fling if it is fast enough. Subclasses change which pointer is read
 * by overriding getActiveX and getActiveY, and this class never reports scaling.
 */
package com.obsavio.ui.zangxun.img.zoom;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

class CupcakeGestureDetector extends VersionedGestureDetector
{

    /**
     * Point that move deltas are measured from; it only advances while dragging, so small
     * movements below the slop add up until they cross it.
     */
    float lastTouchX;
    float lastTouchY;
    final float touchSlop;
    private VelocityTracker velocityTracker;
    private boolean isDragging;
    /**
     * Scaled for screen density, in pixels per second, and compared against the tracker velocity
     * computed over units of 1000 ms.
     */
    final float minimumFlingVelocity;

    public CupcakeGestureDetector(Context context)
    {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean isScaling()
    {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
            {
                // A fresh tracker is obtained for each gesture and recycled on up or cancel, so
                // between gestures it is null, hence the null checks before later use.
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);

                lastTouchX = getActiveX(event);
                lastTouchY = getActiveY(event);
                isDragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE:
            {
                final float x = getActiveX(event);
                final float y = getActiveY(event);
                final float dx = x - lastTouchX;
                final float dy = y - lastTouchY;

                // Once set, isDragging stays true until the next down. With touchSlop 8, a move of
                // dx 3, dy 4 is distance 5, so no drag and no update; a later move at dx 6, dy 8
                // from the same base is distance 10, so dragging starts and the whole 10-pixel
                // offset goes out in one onDrag.
                if (!isDragging)
                {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    isDragging = Math.sqrt((dx * dx + dy * dy)) >= touchSlop;
                }

                if (isDragging)
                {
                    gestureListener.onDrag(dx, dy);
                    lastTouchX = x;
                    lastTouchY = y;

                    // Only the down and the moves after the drag begins feed the tracker, so the
                    // slop-crossing phase does not dilute the fling speed.
                    if (null != velocityTracker)
                    {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            {
                // Recycle Velocity Tracker
                if (null != velocityTracker)
                {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            {
                // A tap or sub-slop touch never flings; the tracker is still recycled below.
                if (isDragging)
                {
                    if (null != velocityTracker)
                    {
                        lastTouchX = getActiveX(event);
                        lastTouchY = getActiveY(event);

                        // Compute velocity within the last 1000ms
                        velocityTracker.addMovement(event);
                        velocityTracker.computeCurrentVelocity(1000);

                        // Either axis alone can trigger a fling: vX -50, vY 400 against a minimum
                        // of 300 gives a maximum of 400, so onFling fires.
                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker.getYVelocity();

                        // If the velocity is greater than minVelocity, perform
                        // a fling
                        if ((Math.max(Math.abs(vX), Math.abs(vY))) >= minimumFlingVelocity)
                        {
                            // Start point is the up position, and both velocities are passed with
                            // their signs flipped.
                            gestureListener.onFling(lastTouchX, lastTouchY, -vX, -vY);
                        }
                    }
                }

                // Recycle Velocity Tracker
                if (null != velocityTracker)
                {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
        }

        // Every action returns true, so the caller treats each event as consumed.
        return true;
    }

    /**
     * Reads the primary pointer; EclairGestureDetector overrides both getters to read its tracked
     * active pointer.
     */
    float getActiveX(MotionEvent ev)
    {
        return ev.getX();
    }

    float getActiveY(MotionEvent ev)
    {
        return ev.getY();
    }

}
