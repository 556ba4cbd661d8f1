/*
 * Comment submission listener that does nothing with a submission, so submitting through it has no
 * effect.
 */
package com.obsavio.ui;

import com.obsavio.view.popup.CommentSubmitListener;

class TxtImgEmptyCommentListener implements CommentSubmitListener {
   final TxtImgActivity activity;

   TxtImgEmptyCommentListener(TxtImgActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onComment(String content, String contentAttachment) {

   }

}
