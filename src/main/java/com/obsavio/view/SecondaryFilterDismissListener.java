/*
 * When its popup closes, sets the news view's secondary filter button to disabled and changes
 * nothing else.
 */
package com.obsavio.view;

import android.widget.PopupWindow;

class SecondaryFilterDismissListener implements PopupWindow.OnDismissListener {
    final NewsCategoryView newsView;

    SecondaryFilterDismissListener(NewsCategoryView newsView) {
        this.newsView = newsView;
    }

    @Override
    public void onDismiss() {
        newsView.secondaryButton.setEnabled(false);
    }
}
