/*
 * Applies a chosen MenuOrder. It stores the order as the view's selectedOrder, shows its name on
 * the order button and then reruns applyFilters.
 */
package com.obsavio.view;

import com.obsavio.model.home.MenuOrder;
import com.obsavio.view.popup.MenuOrderListener;

class OrderSelectListener implements MenuOrderListener {
    final NewsCategoryView newsView;

    OrderSelectListener(NewsCategoryView newsView) {
        this.newsView = newsView;
    }

    @Override
    public void onMenuOrder(MenuOrder order) {
        newsView.selectedOrder = order;
        newsView.orderButton.setText(newsView.selectedOrder.getName());
        newsView.applyFilters();
    }
}
