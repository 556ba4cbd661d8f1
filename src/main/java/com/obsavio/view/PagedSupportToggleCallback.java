/*
 * Keeps the support and not-support texts of an XCommentPListView1 mutually exclusive: whichever
 * stance a popup reports, exactly one of the two is selected afterwards.
 */
package com.obsavio.view;

import com.obsavio.view.popup.SupportListener;

class PagedSupportToggleCallback implements SupportListener {
    final XCommentPListView1 pagedListView;

    PagedSupportToggleCallback(XCommentPListView1 pagedListView) {
        this.pagedListView = pagedListView;
    }

    @Override
    public void onSupport(boolean isSupport) {
        if (isSupport) {
            pagedListView.supportText.setSelected(true);
            pagedListView.notSupportText.setSelected(false);
        } else {
            pagedListView.supportText.setSelected(false);
            pagedListView.notSupportText.setSelected(true);
        }
    }
}
