/*
 * Receives the ConditionInfoBean list for one category of a NewsCategoryView. The category id and
 * menu condition are fixed at construction, so each request needs its own instance. A non-empty
 * response is first stored in the view's conditionCache under that category id. It is then shown
 * through showConditions with the condition's field.
 */
package com.obsavio.view;

import com.ocean.util.LogUtils;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.home.MenuConditionBean;
import com.obsavio.model.news.ConditionInfoBean;
import com.obsavio.model.template.ListResultNew;
import com.obsavio.utils.CheckUtil;

class ConditionLoadCallback extends HttpCallback<ListResultNew<ConditionInfoBean>> {
    final NewsCategoryView newsView;
    final int categoryId;
    final MenuConditionBean condition;

    ConditionLoadCallback(NewsCategoryView newsView, int categoryId, MenuConditionBean condition) {
        this.newsView = newsView;
        this.categoryId = categoryId;
        this.condition = condition;
    }

    @Override
    public void onAfter() {
        super.onAfter();
    }

    @Override
    public void onBefore(com.squareup.okhttp.Request request) {
        super.onBefore(request);
        LogUtils.e("e===" + request.toString());
    }


    @Override
    public void onError(com.squareup.okhttp.Request request, Exception except) {

    }

    @Override
    public void onResponse(ListResultNew<ConditionInfoBean> response) {
        LogUtils.e("response" + categoryId + "====" + response);
        // A null response, or null or empty data, leaves both the cache and the view unchanged,
        // and onError does nothing either.
        if (response != null && CheckUtil.isNotEmptyList(response.getData())) {
            newsView.conditionCache.put(categoryId, response.getData());
            newsView.showConditions(response.getData(), categoryId, condition.getField());
        }
    }
}
