/*
 * Adds multi-touch awareness to the inherited drag logic by following one active pointer id and
 * storing that pointer's index for getActiveX and getActiveY. Before each event goes to the
 * parent, the id is set on down, cleared on up or cancel, and handed to another finger when the
 * active one lifts, so a drag carries on without jumping.
 */
package com.obsavio.ui.zangxun.img.zoom;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

@TargetApi(Build.VERSION_CODES.ECLAIR)
class EclairGestureDetector extends CupcakeGestureDetector
{

    private static final int INVALID_POINTER_ID = -1;
    private int mActivePointerId = INVALID_POINTER_ID;
    private int mActivePointerIndex = 0;

    public EclairGestureDetector(Context context)
    {
        super(context);
    }

    /**
     * If the stored index is invalid, for example -1 when the id is absent from this event, the
     * exception is caught and the primary pointer is read.
     */
    @Override
    float getActiveX(MotionEvent ev)
    {
        try
        {
            return ev.getX(mActivePointerIndex);
        } catch (Exception e)
        {
            return ev.getX();
        }
    }

    @Override
    float getActiveY(MotionEvent ev)
    {
        try
        {
            return ev.getY(mActivePointerIndex);
        } catch (Exception e)
        {
            return ev.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        final int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = ev.getPointerId(0);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mActivePointerId = INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_POINTER_UP:

                // Pulls the lifted pointer's index out of the action bits; an action carrying
                // index 1 in those bits yields 1.
                final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = ev.getPointerId(pointerIndex);

                if (pointerId == mActivePointerId)
                {
                    // Index 0 hands off to index 1 and any other index hands off to 0; re-basing
                    // the last point here keeps the next move delta from spanning the gap between
                    // fingers.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    mActivePointerId = ev.getPointerId(newPointerIndex);
                    lastTouchX = ev.getX(newPointerIndex);
                    lastTouchY = ev.getY(newPointerIndex);
                }
                break;
        }

        // Resolved after the switch so the parent sees the right index for this very event; with
        // no active id, pointer id 0 is looked up.
        mActivePointerIndex = ev.findPointerIndex(mActivePointerId != INVALID_POINTER_ID ? mActivePointerId : 0);

        return super.onTouchEvent(ev);
    }

}
