/*
 * Handles one page of the question list. A page 1 reply replaces the adapter's contents and later
 * pages are appended. The refresh indicator is always ended. The size of the returned page decides
 * whether pull-up stays enabled. After every request the empty-state text is shown exactly when
 * the adapter holds no questions, and a failed request undoes the page counter increase made for a
 * pull-up.
 */
package com.obsavio.ui.zangxun;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.squareup.okhttp.Request;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.ask.AskBean;
import com.obsavio.model.template.ListResultNew;

class QuestionListCallback extends HttpCallback<ListResultNew<AskBean>> {

    final ZangxunZixunView view;

    QuestionListCallback(ZangxunZixunView view) {
        this.view = view;
    }

    @Override
    public void onAfter() {
        super.onAfter();
        view.hideView(view.loadingView);
        view.listView.onRefreshComplete();
        // This runs after the reply has been applied, so the empty view reflects the list that is
        // actually shown.
        if (view.adapter.getCount() == 0) {
            view.emptyView.setVisibility(View.VISIBLE);
        } else {
            view.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBefore(Request request) {
        super.onBefore(request);
        LogUtils.e(  "e===" + request.toString());
    }

    @Override
    public void onError(Request request, Exception e) {
        view.listView.onRefreshComplete();
        LogUtils.e( "except==" +e.getMessage());
        // A failed pull-up gives its page back, so the next pull-up asks for it again.
        if (view.page > 1) {
            view.page--;
        }
        if (view.adapter.getCount() == 0) {
            view.emptyView.setVisibility(view.VISIBLE);
        } else {
            view.emptyView.setVisibility(view.GONE);
        }
    }

    @Override
    public void onResponse(ListResultNew<AskBean> response) {
        view.listView.onRefreshComplete();
        LogUtils.e( "response===" +response);
        if (ObjTool.isNotNull(response) && ObjTool.isNotNull(response.getData())){
            // Clearing only on page 1 keeps earlier pages when more are loaded; a pull-down resets
            // the page to 1 before requesting.
            if (view.page == 1 && view.adapter != null)
                view.adapter.clear();
            view.adapter.addAsks(response.getData());

            // Fewer than 10 items means there is no further page, so only pull-down stays enabled.
            // For example, 7 items gives PULL_FROM_START and 10 items gives BOTH. The threshold is
            // fixed at 10 whatever page size was requested.
            if (response.getData().size() < 10)
                view.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            else
                view.listView.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

}
