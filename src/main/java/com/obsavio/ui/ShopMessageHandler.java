/*
 * Handles replies for the shop activity's like request: every message dismisses the loading
 * indicator, and only what 10 is forwarded to the activity's handleMessage.
 */
package com.obsavio.ui;

import android.os.Handler;
import android.os.Message;

class ShopMessageHandler implements Handler.Callback {

    final PicsWatchGalleryShopAct activity;

    ShopMessageHandler(PicsWatchGalleryShopAct activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {

            case 10:
                /** 点赞 */
                activity.dismissLoading();
                activity.handleMessage(msg);
                break;

            default:

                activity.dismissLoading();
                break;
        }

        // Returning false lets the owning Handler also run its own handleMessage.
        return false;
    }
}
