/*
 * Loading callback for the ZangxunHomeView list. Before the request it shows the loading view. On
 * a response it replaces or appends rows and grows the list's height, and on an error it steps the
 * page back. onResponse, onError and onAfter each hide the loading view.
 */
package com.obsavio.view;

import com.obsavio.ui.zangxun.ZangxunHomeView;
import android.view.View;
import android.view.ViewGroup;

import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.ask.AskBean;
import com.obsavio.model.template.ListResultNew;
import com.obsavio.utils.DensityUtils;

public class ZangxunListCallback extends HttpCallback<ListResultNew<AskBean>> {
    final ZangxunHomeView zangxunView;

    public ZangxunListCallback(ZangxunHomeView zangxunView) {
        this.zangxunView = zangxunView;
    }

    @Override
    public void onAfter() {
        super.onAfter();
        zangxunView.hideView(zangxunView.loadingView);
        // emptyView follows the adapter count, so a failed later page keeps the earlier rows
        // visible and the empty view hidden.
        if (zangxunView.adapter.getCount() == 0) {
            zangxunView.emptyView.setVisibility(View.VISIBLE);
        } else {
            zangxunView.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBefore(com.squareup.okhttp.Request request) {
        super.onBefore(request);
        LogUtils.e("e===" + request.toString());
        zangxunView.showView(zangxunView.loadingView);
    }


    @Override
    public void onError(com.squareup.okhttp.Request request, Exception except) {
        zangxunView.hideView(zangxunView.loadingView);
        LogUtils.e("except==" + except.getMessage());
        // A failed pull-up gives its page back, so the next pull-up asks for it again.
        if (zangxunView.page > 1) {
            zangxunView.page--;
        }
        if (zangxunView.adapter.getCount() == 0) {
            zangxunView.emptyView.setVisibility(View.VISIBLE);
        } else {
            zangxunView.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResponse(ListResultNew<AskBean> response) {
        zangxunView.hideView(zangxunView.loadingView);

        LogUtils.e("response===" + response);
        if (ObjTool.isNotNull(response) && ObjTool.isNotNull(response.getData())) {
            // ZangxunRefreshListener sets page before each request. Page 1 replaces the rows and
            // later pages append.
            if (zangxunView.page == 1) {
                if (zangxunView.adapter != null) {
                    zangxunView.adapter.clear();
                }
            }
            zangxunView.adapter.addAsks(response.getData());
            // 根据条目数撑高列表容器
            if (zangxunView.listView != null) {
                int listViewHeight = zangxunView.adapter.getCount() * DensityUtils.dip2px(zangxunView.getContext(), 80);
                LogUtils.e("listViewHeight==" + listViewHeight);
                ViewGroup.LayoutParams params = zangxunView.listView.getLayoutParams();
                LogUtils.e("params==" + params);
                // Each row is counted as 80dp: with density 3 and 5 rows, 1200px against a height
                // of 900 sets 1200 + 105 = 1305px. WRAP_CONTENT and MATCH_PARENT are negative, so
                // any count, even zero, replaces them with a fixed size. The height never shrinks
                // here.
                if (listViewHeight > params.height) {
                    params.height = listViewHeight + DensityUtils.dip2px(zangxunView.getContext(), 35);
                }
            }
        }
    }

}
