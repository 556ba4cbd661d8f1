/*
 * Loads one question for the detail screen, with a loading indicator covering the request. A
 * successful state passes the returned question to showDetail, a failed state shows the server
 * message, and a null reply or an error changes nothing but the indicator.
 */
package com.obsavio.ui.zangxun;

import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.squareup.okhttp.Request;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.ask.AskBean;
import com.obsavio.model.template.SingleResult;

class DetailCallback extends HttpCallback<SingleResult<AskBean>> {

    final ZangxunDetailAct activity;

    DetailCallback(ZangxunDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onAfter() {
        super.onAfter();
        activity.dismissLoading();
    }

    @Override
    public void onBefore(Request request) {
        super.onBefore(request);
        LogUtils.e(  "e===" + request.toString());
        activity.showLoading();
    }

    @Override
    public void onError(Request request, Exception e) {
        // An error shows no message, so the screen stays as it was before the request.
        activity.dismissLoading();
    }

    @Override
    public void onResponse(SingleResult<AskBean> response) {
        LogUtils.e( "response===" +response);
        if (ObjTool.isNotNull(response)){
            if (response.getState()) {
                activity.showDetail(response.getData());
            } else {
                activity.showLongToast(response.getMessage());
            }
        }
    }
}
