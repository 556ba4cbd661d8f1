/*
 * Receives comment text submitted from the gallery activity's comment popup; onComment takes no
 * action on the text or content type.
 */
package com.obsavio.ui;

import com.obsavio.view.popup.CommentSubmitListener;

class GalleryTextListener implements CommentSubmitListener {

    final PicsWatchGalleryActivity activity;

    GalleryTextListener(PicsWatchGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComment(String text, String contentType) {

    }
}
