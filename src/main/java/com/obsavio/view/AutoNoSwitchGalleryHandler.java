/*
 * Handler that turns each message into a right-arrow key press on the inner gallery, which moves
 * it one item forward; the message's what value is never read.
 */
package com.obsavio.view;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

/** 幻灯片自动切换定时器 */
class AutoNoSwitchGalleryHandler extends Handler {

    /** 外部视图 */
    final AutoNoSwitchGallery gallery;

    /**
     * 构造一个新的幻灯片自动切换定时器实现
     * @param gallery 幻灯片自动切换图片
     */
    AutoNoSwitchGalleryHandler(final AutoNoSwitchGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void handleMessage(final Message msg) {
        super.handleMessage(msg);
        this.gallery.gallery.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
    }

}
