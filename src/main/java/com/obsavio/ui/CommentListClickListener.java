/*
 * Closes CommentListActivity through its closeActivity method on any click, whichever view was
 * clicked.
 */
package com.obsavio.ui;

import android.view.View;

class CommentListClickListener implements View.OnClickListener {

    final CommentListActivity activity;

    CommentListClickListener(CommentListActivity a){
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.closeActivity();
    }
}
