/*
 * Timer task that, while the service's player is playing, broadcasts audio_play with progress per
 * mille, duration, current position, and the current URL when it is set. If the duration is 0, the
 * progress division throws, the catch prints the stack trace, and the finally block sends a
 * fallback broadcast with duration 0.
 */
package com.obsavio.ui;

import android.content.Intent;

import com.ocean.util.LogUtils;

import java.util.TimerTask;

class MusicProgressTimerTask extends TimerTask{

    final MusicPlayService service;

    MusicProgressTimerTask(MusicPlayService a){
        service = a;
    }

    @Override
    public void run() {
        if (service.mediaPlayer != null) {
            if (service.mediaPlayer.isPlaying()) {
                try {
                    Intent intent = new Intent();
                    intent.setAction("com.cditv.zbgzf.audio_play");
                    // pos is position per mille of duration: position 30000 with duration 120000
                    // gives 30000*1000/120000 = 250, and the 1000L keeps the multiplication in
                    // long arithmetic.
                    intent.putExtra("pos", (service.mediaPlayer.getCurrentPosition() * 1000L )
                           / service.mediaPlayer.getDuration());
                    intent.putExtra("duration",
                            service.mediaPlayer.getDuration());
                    intent.putExtra("currentPostion",
                            service.mediaPlayer.getCurrentPosition());
                    if (service.currentUrl != null) {
                        intent.putExtra("url", service.currentUrl);
                    }
                    service.sendBroadcast(intent);


                } catch (Exception e) {
                    e.printStackTrace();
                }

                finally
                {
                    // Runs whether or not the first broadcast succeeded, but sends only when the
                    // duration is 0.
                    if (service.mediaPlayer.getDuration() == 0)
                    {
                        Intent intent = new Intent();
                        intent.setAction("com.cditv.zbgzf.audio_play");
                        intent.putExtra("duration", 0);
                        intent.putExtra("currentPostion",
                                service.mediaPlayer.getCurrentPosition());
                        if (service.currentUrl != null) {
                            intent.putExtra("url", service.currentUrl);
                        }
                        LogUtils.d("currentPostion:"+service.mediaPlayer.getCurrentPosition()+"duration"+service.mediaPlayer.getDuration());
                        service.sendBroadcast(intent);
                    }
                }


            }
        }



    }
}
