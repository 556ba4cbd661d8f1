/*
 * Releases the activity's media player when the video surface is destroyed. Creation and size
 * changes need no action.
 */
package com.obsavio.ui;

import android.view.SurfaceHolder;

class TxtImgSurfaceCallback implements SurfaceHolder.Callback {
   final TxtImgActivity activity;

   TxtImgSurfaceCallback(TxtImgActivity activity) {
      this.activity = activity;
   }

   public void surfaceChanged(SurfaceHolder holder, int format, int width,
         int height) {
   }

   public void surfaceCreated(SurfaceHolder holder) {

   }

   public void surfaceDestroyed(SurfaceHolder holder) {
      if (activity.player != null) {
         activity.player.release();
         // The player is nulled after release, so null checks elsewhere, such as in the progress
         // runnable, skip it.
         activity.player = null;
      }
   }
}
