/*
 * When its popup closes, sets the news view's primary filter button to disabled and changes
 * nothing else.
 */
package com.obsavio.view;

import android.widget.PopupWindow;

class PrimaryFilterDismissListener implements PopupWindow.OnDismissListener {
    final NewsCategoryView newsView;

    PrimaryFilterDismissListener(NewsCategoryView newsView) {
        this.newsView = newsView;
    }

    @Override
    public void onDismiss() {
        newsView.primaryButton.setEnabled(false);
    }
}
