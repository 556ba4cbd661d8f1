/*
 * Shared click handler for the reply text and the support and not-support buttons of an
 * XCommentPListView1. The reply text opens a reply popup with no target comment. Each support
 * button selects itself, deselects the other and opens the comment popup with its stance. Other
 * view ids are ignored.
 */
package com.obsavio.view;

import android.view.View;

import com.obsavio.app.R;

class PagedSupportClickListener implements View.OnClickListener {
    final XCommentPListView1 pagedListView;

    PagedSupportClickListener(XCommentPListView1 pagedListView) {
        this.pagedListView = pagedListView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_b_clicktext: {
                pagedListView.showReplyPopup(null);
                break;
            }
            case R.id.support_tv: {
                pagedListView.supportText.setSelected(true);
                pagedListView.notSupportText.setSelected(false);
                pagedListView.showCommentPopup(true, null);
                break;
            }
            case R.id.not_support_tv: {
                pagedListView.supportText.setSelected(false);
                pagedListView.notSupportText.setSelected(true);
                pagedListView.showCommentPopup(false, null);
                break;
            }
            default:
                break;
        }
    }
}
