/*
 * Message handler for VideoGBActivity. Every message dismisses the loading indicator, and message
 * 991 also hides the player controls.
 */
package com.obsavio.ui.video;

import android.os.Handler;
import android.os.Message;

class GbHandler extends Handler {

    final VideoGBActivity activity;

    GbHandler(VideoGBActivity activity) {this.activity = activity;}

    @Override
    public void handleMessage(Message msg) {
         activity.dismissLoading();
        switch (msg.what) {
            case 991:
                 activity.hideControls();
                break;
        }
    }
}
