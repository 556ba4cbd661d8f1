/*
 * Loading callback for the HomeYuebaView list. It shows the loading view before the request and
 * hides it afterwards. It fills or replaces the adapter from the response and grows the
 * viewPager's height to fit the rows. noDataView shows whenever the adapter is left empty.
 */
package com.obsavio.view;

import android.view.View;
import android.view.ViewGroup;

import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.YaoYueStruct;
import com.obsavio.model.template.ListResultNew;
import com.obsavio.utils.DensityUtils;

class YuebaListCallback extends HttpCallback<ListResultNew<YaoYueStruct>> {
    final HomeYuebaView yuebaView;

    YuebaListCallback(HomeYuebaView yuebaView) {
        this.yuebaView = yuebaView;
    }

    @Override
    public void onAfter() {
        super.onAfter();
        yuebaView.hideView(yuebaView.loadingView);
        // The empty view follows the adapter's count, not the last response, so a failed later
        // page still shows the earlier rows.
        if (yuebaView.adapter.getCount() == 0) {
            yuebaView.noDataView.setVisibility(View.VISIBLE);
        } else {
            yuebaView.noDataView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBefore(com.squareup.okhttp.Request request) {
        super.onBefore(request);
        LogUtils.e("e===" + request.toString());
        yuebaView.showView(yuebaView.loadingView);
    }


    @Override
    public void onError(com.squareup.okhttp.Request request, Exception except) {
        yuebaView.hideView(yuebaView.loadingView);
        LogUtils.e("except==" + except.getMessage());
        if (yuebaView.adapter.getCount() == 0) {
            yuebaView.noDataView.setVisibility(View.VISIBLE);
        } else {
            yuebaView.noDataView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResponse(ListResultNew<YaoYueStruct> response) {
        yuebaView.hideView(yuebaView.loadingView);

        LogUtils.e("response===" + response);
        if (ObjTool.isNotNull(response) && ObjTool.isNotNull(response.getData())) {
            // YuebaListCallback only reads pageIndex, which YuebaRefreshListener sets before each
            // request. Page 1 replaces the rows and later pages append.
            if (yuebaView.pageIndex == 1) {
                if (yuebaView.adapter != null) {
                    yuebaView.adapter.clear();
                }
            }
            yuebaView.adapter.addYaoYues(response.getData());
            // 根据条目数撑高列表容器
            if (yuebaView.viewPager != null) {
                int listViewHeight = yuebaView.adapter.getCount() * DensityUtils.dip2px(yuebaView.context9, 90);
                ViewGroup.LayoutParams params = yuebaView.viewPager.getLayoutParams();

                // Each row is counted as 90dp: with density 2 and 4 rows, 720px against a height
                // of 600 sets 720 + 110 = 830px. WRAP_CONTENT and MATCH_PARENT are negative, so
                // any count, even zero, replaces them with a fixed size. The height never shrinks
                // here.
                if (listViewHeight > params.height) {
                    params.height = listViewHeight + DensityUtils.dip2px(yuebaView.context9, 55);
                }
            }
        }
    }

}
