/*
 * Click handler bound to one comment row of an XCommentPListView. On a topic list it opens the
 * comment popup with the current support selection read from supportText; on any other list it
 * opens the reply popup for that comment.
 */
package com.obsavio.view;

import android.view.View;

import com.obsavio.model.CommentStruct;

class CommentItemClickListener implements View.OnClickListener {
    final XCommentPListView listView;
    final CommentStruct comment;

    CommentItemClickListener(XCommentPListView listView, CommentStruct comment) {
        this.listView = listView;
        this.comment = comment;
    }

    @Override
    public void onClick(View arg0) {
        if (listView.isTopic) {
            boolean isSupport = listView.supportText
                    .isSelected();
            listView.showCommentPopup(isSupport, this.comment);
        } else {
            listView.showReplyPopup(this.comment);
        }
    }
}
