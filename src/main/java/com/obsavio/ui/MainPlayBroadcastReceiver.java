/*
 * Keeps MainActivity's floating playback view in step with playback broadcasts, using floatLayout
 * as the shown flag: null means no floating view is attached. Play and audio_play create the view
 * and start its animation only when it is absent. Next, previous and widget-start restart the
 * animation only when the view exists. Pause and stop remove it from the window manager and clear
 * the field.
 */
package com.obsavio.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ocean.util.LogUtils;

class MainPlayBroadcastReceiver extends BroadcastReceiver {

    final MainActivity activity;

    MainPlayBroadcastReceiver(MainActivity a) {
        activity = a;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // A null intent or a null action ends handling early, and nothing in the activity is
        // touched.
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        if ("com.obsavio.music.SEND_PLAY_SONG".equals(action)) {
            if (activity.floatLayout == null) {
                LogUtils.e("Main receiver play");
                activity.showFloatView();
                activity.floatAnimation.start();
            }
        } else if ("com.obsavio.music.SEND_NEXT_SONG".equals(action)) {
            if (activity.floatLayout != null) {
                activity.floatAnimation.start();
            }
        } else if ("com.obsavio.music.SEND_PRE_SONG".equals(action)) {
            if (activity.floatLayout != null) {
                activity.floatAnimation.start();
            }
        } else if ("com.cditv.zbgzf.UPDATA_STATUS_FROM_WIDGET_START"
                .equals(action)) {
            if (activity.floatLayout != null) {
                activity.floatAnimation.start();
            }
        } else if ("com.obsavio.music.SEND_PAUSE_SONG".equals(action)) {
            if (activity.floatLayout != null) {
                LogUtils.e("Main receiver pause");
                activity.windowManager.removeView(activity.floatLayout);
                // Clearing floatLayout after removeView lets a later play action show the view
                // again and stops a second pause or stop from removing it twice.
                activity.floatLayout = null;
            }
        } else if ("com.obsavio.music.SEND_STOP_SONG".equals(action)) {
            if (activity.floatLayout != null) {
                LogUtils.e("Main receiver stop");
                activity.windowManager.removeView(activity.floatLayout);
                activity.floatLayout = null;
            }
        } else if ("com.cditv.zbgzf.audio_play".equals(action)) {
            // MusicProgressTimerTask broadcasts audio_play on each tick while playing, so if this
            // action arrives with no floating view, the view is recreated.
            if (activity.floatLayout == null) {
                activity.showFloatView();
                activity.floatAnimation.start();
            }
        }
    }

}
