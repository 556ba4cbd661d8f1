/*
 * Relays a gallery picture download's outcome to the activity's basicHandler as empty messages, 1
 * on success and 2 on failure, the codes GallerySaveHandler turns into toasts; start and cancel
 * events are ignored.
 */
package com.obsavio.ui;

import com.ocean.net.ITask;
import com.ocean.net.ITaskListener;

class GalleryTaskListener implements ITaskListener<ITask> {

    final PicsWatchGalleryActivity activity;

    GalleryTaskListener(PicsWatchGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStarted(ITask task, Object param) {
    }

    @Override
    public void onFail(ITask task, Object[] args) {

        activity.basicHandler.sendEmptyMessage(2);
    }

    @Override
    public void onSuccess(ITask task, Object[] args) {

        activity.basicHandler.sendEmptyMessage(1);
    }

    @Override
    public void onCanceled(ITask task, Object param) {
    }
}
