/*
 * When its popup closes, sets the news view's order button to disabled and changes nothing else.
 */
package com.obsavio.view;

import android.widget.PopupWindow;

class OrderMenuDismissListener implements PopupWindow.OnDismissListener {
    final NewsCategoryView newsView;

    OrderMenuDismissListener(NewsCategoryView newsView) {
        this.newsView = newsView;
    }

    @Override
    public void onDismiss() {
        newsView.orderButton.setEnabled(false);
    }
}
