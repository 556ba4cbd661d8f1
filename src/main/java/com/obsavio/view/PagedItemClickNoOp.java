/*
 * Item-click listener for an XCommentPListView1 whose handler is empty, so a tap on a list row
 * does nothing by itself.
 */
package com.obsavio.view;

import android.view.View;
import android.widget.AdapterView;

class PagedItemClickNoOp implements AdapterView.OnItemClickListener {
    final XCommentPListView1 pagedListView;

    PagedItemClickNoOp(XCommentPListView1 pagedListView) {
        this.pagedListView = pagedListView;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                            long arg3) {
        // 点击Item没有操作
    }
}
