/*
 * Shared click handler for a CommentPopupWindow that chooses its action by view id. The two
 * support views set the support flag and keep exactly one of them selected. The send view submits
 * the comment.
 */
package com.obsavio.view.popup;

import android.view.View;

import com.obsavio.app.R;

class SupportClickListener implements View.OnClickListener {
    SupportClickListener(final CommentPopupWindow window) {
        owner = window;
    }

    @Override
    public void onClick(View v) {
        // A click from any other view id falls through without effect.
        switch (v.getId()) {
            case R.id.support_tv: {
                owner.support = true;
                owner.notSupportView.setSelected(false);
                owner.supportView.setSelected(true);
                break;
            }
            case R.id.not_support_tv: {
                owner.support = false;
                owner.notSupportView.setSelected(true);
                owner.supportView.setSelected(false);
                break;
            }
            case R.id.send: {
                owner.submitComment();
                break;
            }
        }
    }

    final CommentPopupWindow owner;
} // class SupportClickListener
