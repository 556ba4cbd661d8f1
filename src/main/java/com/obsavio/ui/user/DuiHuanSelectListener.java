/*
 * When exchangeView signals hideLoading, its current count is copied into the activity, and only
 * then is updateTotal called.
 */
package com.obsavio.ui.user;

import com.obsavio.view.OnLoadingListener;

class DuiHuanSelectListener implements OnLoadingListener {

    final UserJiFenDuiHuanActivity activity;

    DuiHuanSelectListener(UserJiFenDuiHuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.count = activity.exchangeView.getCount();
        activity.updateTotal();
    }
}
