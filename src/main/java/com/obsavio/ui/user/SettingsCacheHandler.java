/*
 * Main-thread receiver for the cache size text. A what=1 message, the code CacheSizeRunnable
 * posts, puts msg.obj into cacheSizeView; other codes are ignored.
 */
package com.obsavio.ui.user;

import android.os.Handler;
import android.os.Message;

class SettingsCacheHandler extends Handler {
    final XiTongSheZhiActivity activity;

    SettingsCacheHandler(XiTongSheZhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.cacheSizeView.setText(msg.obj.toString());
                break;
        }
    }
}
