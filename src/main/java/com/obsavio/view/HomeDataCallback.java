/*
 * Handles the home-screen data request for HomeView. A loading message is shown before the request
 * and dismissed after it, and both error and success end the pull-to-refresh. A usable result is
 * cached under "homedata" and then handed to addSections to build the page sections.
 */
package com.obsavio.view;

import com.squareup.okhttp.Request;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.ContentStruct;
import com.obsavio.model.template.ListResultNew;
import com.obsavio.utils.CheckUtil;

class HomeDataCallback extends HttpCallback<ListResultNew<ContentStruct>> {
    final HomeView homeView;

    HomeDataCallback(HomeView homeView) {
        this.homeView = homeView;
    }

    @Override
    public void onAfter() {
        // onBefore shows the loading indicator and onAfter dismisses it.
        super.onAfter();
        homeView.dismissLoading();
    }

    @Override
    public void onBefore(Request request) {
        super.onBefore(request);
        homeView.showLoading("数据加载中..");
    }

    @Override
    public void onError(Request request, Exception e) {
        homeView.refreshView.stopRefresh();
    }

    @Override
    public void onResponse(ListResultNew<ContentStruct> sourceObject) {
        homeView.refreshView.stopRefresh();
        // A result counts as usable only if it passes CheckUtil.isNotNull, its state is true and
        // its data is not null; otherwise the page is left as it was.
        if (CheckUtil.isNotNull(sourceObject) && sourceObject.getState() && sourceObject.getData() != null) {
            // 缓存
            homeView.cache.put("homedata", sourceObject);
            homeView.addSections(sourceObject);
        }
    }
}
