/*
 * Receives comment text submitted from the shop activity's comment popup; onComment takes no
 * action on it.
 */
package com.obsavio.ui;

import com.obsavio.view.popup.CommentSubmitListener;

class ShopTextListener implements CommentSubmitListener {

    final PicsWatchGalleryShopAct activity;

    ShopTextListener(PicsWatchGalleryShopAct activity) {
        this.activity = activity;
    }

    @Override
    public void onComment(String text, String contentType) {
    }
}
