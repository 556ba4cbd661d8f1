/*
 * Broadcasts the playback progress of the service's media player on each timer tick, so receivers
 * can update their display. Each run reads the player shared with AudioPlayService and sends one
 * Intent, but only while that player is playing. Any exception is printed rather than thrown, so
 * an uncaught exception never cancels the Timer that schedules this task.
 */
package com.obsavio.ui;

import android.content.Intent;

import java.util.TimerTask;

class AudioPlayProgressTask extends TimerTask{
   final AudioPlayService service;
   AudioPlayProgressTask(AudioPlayService service){
      this.service=service;
   }
   @Override
   public void run() {
      try {
         if (service.mediaPlayer != null && service.mediaPlayer.isPlaying()) {
            Intent in = new Intent();
            in.setAction("com.cditv.zbgzf.audio_play");
            // "pos" is a whole percentage from integer division: at 30000 ms of 120000 ms it is
            // 3000000 / 120000 = 25. A zero duration throws ArithmeticException, and the catch
            // below absorbs it.
            in.putExtra(
                  "pos",
                  (service.mediaPlayer.getCurrentPosition() * 100 / service.mediaPlayer
                        .getDuration()));
            in.putExtra("duration", service.mediaPlayer.getDuration());
            in.putExtra("currentPostion", service.mediaPlayer.getCurrentPosition());
            // The url extra is added only when currentUrl is set, so receivers must handle the
            // extra being absent.
            if (service.currentUrl != null)
               in.putExtra("url", service.currentUrl);
            service.sendBroadcast(in);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
