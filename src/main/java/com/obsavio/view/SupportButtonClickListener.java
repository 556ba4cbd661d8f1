/*
 * One click handler for three views of an XCommentPListView. The reply text opens a reply popup
 * with no target. The support or not-support button marks itself selected, clears the other and
 * opens the comment popup with that stance. Any other id does nothing.
 */
package com.obsavio.view;

import android.view.View;

import com.obsavio.app.R;

class SupportButtonClickListener implements View.OnClickListener {
    final XCommentPListView listView;

    SupportButtonClickListener(XCommentPListView listView) {
        this.listView = listView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_b_clicktext: {
                listView.showReplyPopup(null);
                break;
            }
            case R.id.support_tv: {
                listView.supportText.setSelected(true);
                listView.notSupportText.setSelected(false);
                listView.showCommentPopup(true, null);
                break;
            }
            case R.id.not_support_tv: {
                listView.supportText.setSelected(false);
                listView.notSupportText.setSelected(true);
                listView.showCommentPopup(false, null);
                break;
            }
            default:
                break;
        }
    }
}
