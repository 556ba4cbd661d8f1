/*
 * Deletes the internal cache and then the external cache through CacheUtils, using the application
 * context of the dialog listener's activity, on its own thread.
 */
package com.obsavio.ui.user;

import com.obsavio.utils.CacheUtils;

class ClearCacheRunnable implements Runnable {
    final ClearCacheDialogListener parent;

    ClearCacheRunnable(ClearCacheDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        CacheUtils.clearCache(parent.activity.getApplicationContext());
        CacheUtils.clearExternalCache(parent.activity.getApplicationContext());
    }
}
