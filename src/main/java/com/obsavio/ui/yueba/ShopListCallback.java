/*
 * Handles the reply for one page of the shop's invite list. Either way, it ends the pull refresh
 * and hides loading.
 */
package com.obsavio.ui.yueba;

import com.squareup.okhttp.Request;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.YaoYueStruct;
import com.obsavio.model.template.ListResultNew;
import com.obsavio.utils.CheckUtil;

class ShopListCallback  extends HttpCallback<ListResultNew<YaoYueStruct>> {

    final YaoyueShopListAct activity;
    ShopListCallback(YaoyueShopListAct activity){
        this.activity =activity;
    }

    @Override
    public void onError(Request request, Exception e) {
        activity.dismissLoading();
        activity.listView.onRefreshComplete();
        // A failed pull-up gives its page back, so the next pull-up asks for it again.
        if (activity.page > 1) {
            // Page 1 is never lowered, so a failed first load stays at 1.
            activity.page--;
        }
    }

    @Override
    public void onResponse(ListResultNew<YaoYueStruct> response) {
        activity.listView.onRefreshComplete();
        activity.dismissLoading();
        // Rows are added only when the state is true and the list is non-empty; otherwise the list
        // stays as it was.
        if (response != null
                && response.getState()
                && CheckUtil.isNotEmptyList(response.getData())) {

            // Rows are appended; ShopRefreshListener clears the adapter before a pull-down, so
            // only pull-ups build up pages.
            activity.adapter.addYaoYues(response.getData());

        }
    }
}
