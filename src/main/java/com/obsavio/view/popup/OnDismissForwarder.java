/*
 * When registered as a dismiss listener, it reports the host's current support flag to the
 * SupportListener, however the window was closed.
 */
package com.obsavio.view.popup;

import android.widget.PopupWindow;

class OnDismissForwarder implements PopupWindow.OnDismissListener {
    OnDismissForwarder(final CommentPopupWindow host,
                       final SupportListener callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onDismiss() {
        callback.onSupport(host.support);
    }

    final CommentPopupWindow host;
    final SupportListener callback;
}
