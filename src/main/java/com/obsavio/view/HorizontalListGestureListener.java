/*
 * Turns gesture-detector callbacks into actions on a HorizontalListView. Down and fling go
 * straight back to the view. Scroll adds the distance to its scrollOffset and asks for layout.
 * Long press and confirmed single tap hit-test the visible children and report the first hit to
 * the view's item listeners.
 */
package com.obsavio.view;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class HorizontalListGestureListener extends GestureDetector.SimpleOnGestureListener {
    final HorizontalListView horizontalListView;

    HorizontalListGestureListener(HorizontalListView horizontalListView) {
        this.horizontalListView = horizontalListView;
    }

    /**
     * Both sides of the test use screen coordinates: the child's on-screen origin plus its size,
     * compared with the event's raw X and Y.
     */
    private boolean isEventInsideView(MotionEvent e, View view) {

        Rect viewRect = new Rect();
        int[] childPosition = new int[2];
        view.getLocationOnScreen(childPosition);
        int left = childPosition[0];
        int right = left + view.getWidth();
        int top = childPosition[1];
        int bottom = top + view.getHeight();
        viewRect.set(left, top, right, bottom);

        return(viewRect.contains((int)e.getRawX(),(int)e.getRawY()));
    }

    @Override
    public boolean onDown(MotionEvent e){
        return horizontalListView.onDown(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2,float velocityX, float velocityY){
        return horizontalListView.onFling(e1,e2,velocityX,velocityY);
    }

    @Override
    public void onLongPress(MotionEvent e){
        int childCount = horizontalListView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = horizontalListView.getChildAt(i);
            if( isEventInsideView(e, child) ) {
                if (horizontalListView.onItemLongClickListener != null) {
                    // Child i stands for adapter position leftIndex + 1 + i, so with leftIndex -1
                    // the first visible child is position 0.
                    horizontalListView.onItemLongClickListener.onItemLongClick(horizontalListView, child, horizontalListView.leftIndex + 1 + i, horizontalListView.adapter.getItemId(horizontalListView.leftIndex + 1 + i));
                }
                break;
            }
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2,float distanceX, float distanceY) {
        synchronized(horizontalListView){
            // The lock is the view object itself, the same one the data observer holds for
            // dataChanged. distanceX is the previous X minus the current X, so dragging left
            // raises the offset.
            horizontalListView.scrollOffset += (int)distanceX;
        }
        horizontalListView.requestLayout();
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e){
        for( int i = 0; i < horizontalListView.getChildCount(); i++){
            View child = horizontalListView.getChildAt(i);
            if( isEventInsideView(e,child) ){
                // A tap fires the click listener and then the selected listener, each only if set,
                // with the same position and adapter id.
                if( horizontalListView.onItemClickListener != null )
                    horizontalListView.onItemClickListener.onItemClick(horizontalListView, child, horizontalListView.leftIndex + 1 + i, horizontalListView.adapter.getItemId(horizontalListView.leftIndex + 1 + i));
                if( horizontalListView.onItemSelectedListener != null )
                    horizontalListView.onItemSelectedListener.onItemSelected(horizontalListView, child, horizontalListView.leftIndex + 1 + i, horizontalListView.adapter.getItemId(horizontalListView.leftIndex + 1 + i));
                break;
            }
        }
        return(true);
    }
}
