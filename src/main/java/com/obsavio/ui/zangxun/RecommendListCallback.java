/*
 * Fills the recommend gallery that heads the question list. The gallery starts hidden and becomes
 * visible only when a reply with data arrives; an error or an empty reply only hides the loading
 * view. The pull-to-refresh indicator is ended after every request.
 */
package com.obsavio.ui.zangxun;

import android.view.View;

import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.squareup.okhttp.Request;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.ask.AskBean;
import com.obsavio.model.template.ListResultNew;

class RecommendListCallback extends HttpCallback<ListResultNew<AskBean>> {

    final ZangxunZixunView view;

    RecommendListCallback(ZangxunZixunView view) {
        this.view = view;
    }

    @Override
    public void onAfter() {
        super.onAfter();
        view.listView.onRefreshComplete();
    }

    @Override
    public void onBefore(Request request) {
        super.onBefore(request);
        LogUtils.e(  "e===" + request.toString());
    }

    @Override
    public void onError(Request request, Exception e) {
        view.hideView(view.loadingView);
        LogUtils.e( "except==" +e.getMessage());
    }

    @Override
    public void onResponse(ListResultNew<AskBean> response) {
        view.hideView(view.loadingView);
        LogUtils.e( "response===" +response);
        if (ObjTool.isNotNull(response) && ObjTool.isNotNull(response.getData())){

            view.recommendGallery.setVisibility(View.VISIBLE);
            // The two strings are passed to the gallery as its title labels.
            view.recommendGallery.setData(response.getData(),"藏询推荐","藏询");

        }
    }


}
