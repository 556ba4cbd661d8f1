/*
 * Click handler for one comment row in an XCommentPListView1. Topic lists open the comment popup
 * carrying the current support selection from supportText; any other list opens the reply popup
 * addressed to that comment.
 */
package com.obsavio.view;

import android.view.View;

import com.obsavio.model.CommentStruct;

class PagedCommentClickListener implements View.OnClickListener {
    final XCommentPListView1 pagedListView;
    final CommentStruct comment;

    PagedCommentClickListener(XCommentPListView1 pagedListView, CommentStruct comment) {
        this.pagedListView = pagedListView;
        this.comment = comment;
    }

    @Override
    public void onClick(View arg0) {
        if (pagedListView.isTopic) {
            boolean isSupport = pagedListView.supportText
                    .isSelected();
            pagedListView.showCommentPopup(isSupport, this.comment);
        } else {
            pagedListView.showReplyPopup(this.comment);
        }
    }
}
