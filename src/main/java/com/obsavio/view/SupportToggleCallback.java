/*
 * Mirrors the stance a popup reports onto an XCommentPListView's support and not-support texts,
 * leaving exactly one of them selected.
 */
package com.obsavio.view;

import com.obsavio.view.popup.SupportListener;

class SupportToggleCallback implements SupportListener {
    final XCommentPListView listView;

    SupportToggleCallback(XCommentPListView listView) {
        this.listView = listView;
    }

    @Override
    public void onSupport(boolean isSupport) {

        if (isSupport) {
            listView.supportText.setSelected(true);
            listView.notSupportText.setSelected(false);
        } else {
            listView.supportText.setSelected(false);
            listView.notSupportText.setSelected(true);
        }
    }
}
