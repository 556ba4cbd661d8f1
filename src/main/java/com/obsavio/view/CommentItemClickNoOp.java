/*
 * Item-click listener for an XCommentPListView whose handler is empty, so tapping a list row has
 * no effect by itself.
 */
package com.obsavio.view;

import android.view.View;
import android.widget.AdapterView;

class CommentItemClickNoOp implements AdapterView.OnItemClickListener {
    final XCommentPListView listView;

    CommentItemClickNoOp(XCommentPListView listView) {
        this.listView = listView;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                            long arg3) {
        // 点击Item没有操作
    }
}
