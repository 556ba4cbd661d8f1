/*
 * Copies the player's position into the progress bar in a loop with no pause, for as long as
 * activity.playing is true.
 */
package com.obsavio.ui;

class TxtImgProgressRunnable implements Runnable {
   final TxtImgActivity activity;

   TxtImgProgressRunnable(TxtImgActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      try {
         // The loop ends only when playing becomes false, or when an exception ends the whole run.
         while (activity.playing) {
            if (activity.player != null && activity.player.isPlaying()) {
               activity.progressBar.setProgress(activity.player
                     .getCurrentPosition());
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
