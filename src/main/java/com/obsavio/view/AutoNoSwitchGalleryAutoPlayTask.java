/*
 * Timer task that advances a slideshow. On each run, if auto-play is on, it posts the index of the
 * next slide to the gallery's handler, so the slide change runs on that handler's thread and not
 * on the timer thread.
 */
package com.obsavio.view;

import android.os.Message;

import java.util.TimerTask;

/** 幻灯片自动播放任务类 */
class AutoNoSwitchGalleryAutoPlayTask extends TimerTask {

    /** 外部视图 */
    final AutoNoSwitchGallery gallery;

    /**
     * 构造一个新的幻灯片自动播放任务类
     * @param gallery 幻灯片播放视图
     */
    AutoNoSwitchGalleryAutoPlayTask(final AutoNoSwitchGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void run() {
        if (this.gallery.autoRunning) {
            final Message message = new Message();
            // With 4 slides and currentPosition 3 the check fails, so message.what wraps to 0.
            if (this.gallery.currentPosition < this.gallery.adapter.getCount() - 1) {
                message.what = this.gallery.currentPosition + 1;
            } else {
                message.what = 0;
            }

            this.gallery.handler.sendMessage(message);
        }
    }
}
