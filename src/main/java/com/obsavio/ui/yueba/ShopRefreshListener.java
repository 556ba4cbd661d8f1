/*
 * Drives paging for the shop's invite list: pull-down restarts at page 1, and pull-up asks for the
 * next page.
 */
package com.obsavio.ui.yueba;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ShopRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final YaoyueShopListAct activity;
    ShopRefreshListener(YaoyueShopListAct activity){
        this.activity = activity;
    }
    @Override
    public void onPullDownToRefresh(
            PullToRefreshBase<ListView> refreshView) {

        activity.page = 1;
        // Clearing first means the appending reply rebuilds the list from page 1.
        activity.adapter.clear();
        activity.loadShopList();
    }

    @Override
    public void onPullUpToRefresh(
            PullToRefreshBase<ListView> refreshView) {
        // The page is raised before the request; ShopListCallback lowers it again if the request
        // fails.
        activity.page++;
        activity.loadShopList();
    }
}
