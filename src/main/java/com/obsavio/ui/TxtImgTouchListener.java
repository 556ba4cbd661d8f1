/*
 * On each touch-down, hides the activity's bars if they are visible and shows them otherwise.
 */
package com.obsavio.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class TxtImgTouchListener implements OnTouchListener {
   final TxtImgActivity activity;

   TxtImgTouchListener(TxtImgActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
         if (activity.barVisible) {
            activity.hideBars();
         } else {
            activity.showBars();
         }
         break;
      }
      // Returning true consumes every event, so the touched view's own click or scroll handling
      // never receives the gesture.
      return true;
   }
}
