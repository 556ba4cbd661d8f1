/*
 * Relays a shop picture download's outcome to the activity handler as empty messages, 1 for
 * success and 2 for failure, the codes ShopSaveHandler turns into toasts; start and cancel events
 * are ignored.
 */
package com.obsavio.ui;

import com.ocean.net.ITask;
import com.ocean.net.ITaskListener;

class ShopTaskListener implements ITaskListener<ITask> {

    final PicsWatchGalleryShopAct activity;

    ShopTaskListener(PicsWatchGalleryShopAct activity) {
        this.activity = activity;
    }

    @Override
    public void onStarted(ITask task, Object param) {

    }

    @Override
    public void onFail(ITask task, Object[] args) {
        activity.handler.sendEmptyMessage(2);
    }

    @Override
    public void onSuccess(ITask task, Object[] args) {
        activity.handler.sendEmptyMessage(1);
    }

    @Override
    public void onCanceled(ITask task, Object param) {

    }
}
