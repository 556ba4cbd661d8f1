/*
 * Computes the combined size of the internal and external cache folders off the main thread and
 * posts the formatted text to the activity's cacheHandler as a what=1 message.
 */
package com.obsavio.ui.user;

import android.os.Message;

import com.obsavio.utils.CacheUtils;

/**
 * 获取缓存大小
 */
class CacheSizeRunnable implements Runnable {
    final XiTongSheZhiActivity activity;

    CacheSizeRunnable(XiTongSheZhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // Both folder sizes are summed before formatting, so one figure covers both caches.
            // Any exception is only printed and no message is sent, so the size on screen stays as
            // it was.
            String cacheSize = CacheUtils.formatFileSize(CacheUtils.getFolderSize(activity.getCacheDir()) + CacheUtils.getFolderSize(activity.getExternalCacheDir()));
            Message message = new Message();
            message.what = 1;
            message.obj = cacheSize;
            activity.cacheHandler.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
