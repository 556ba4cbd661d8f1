package com.obsavio.view;

import com.squareup.okhttp.at;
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
    public void onFinish() {
        // onStart shows the loading indicator and onFinish dismisses it.
        super.onFinish();
        homeView.dismissLoading();
    }

    @Override
    public void onStart(at request) {
        super.onStart(request);
        homeView.showLoading("数据加载中..");
    }

    @Override
    public void onError(at request, Exception e) {
        // An error only stops the refresh, and the shown data stays as it was.
        homeView.refreshView.stopRefresh();
    }

    @Override
    public void onSuccess(ListResultNew<ContentStruct> sourceObject) {
        homeView.refreshView.stopRefresh();
        // The data is cached under "homedata" and applied only when the result is non-null, its
        // state is true and data is present.
        if (CheckUtil.isNotNull(sourceObject) && sourceObject.getState() && sourceObject.getData() != null) {
            // 缓存
            homeView.cache.put("homedata", sourceObject);
            homeView.initData(sourceObject);
        }
    }
}
