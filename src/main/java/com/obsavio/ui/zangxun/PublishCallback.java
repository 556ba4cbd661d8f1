/*
 * Handles the reply to publishing a new question. Loading is dismissed in every outcome. Only a
 * successful state shows the server message and closes the compose screen; a failed state shows
 * the message and keeps the screen open; a null reply gets a fixed retry message.
 */
package com.obsavio.ui.zangxun;

import com.ocean.util.LogUtils;
import com.squareup.okhttp.Request;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.template.SingleResult;

class PublishCallback extends HttpCallback<SingleResult<String>> {

    final ZangxunFabuAct activity;
    PublishCallback(ZangxunFabuAct activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception e) {
        activity.dismissLoading();
        // No toast is shown on error, so the user keeps the screen with the typed content.
        LogUtils.e( "request==" + request + ",e==" + e.getMessage());
    }

    @Override
    public void onResponse(SingleResult<String> response) {
        activity.dismissLoading();
        if (response != null ){
            if (response.getState()) {
                activity.showLongToast(response.getMessage());
                activity.finish();

            } else {
                activity.showLongToast(response.getMessage());
            }
        } else{
            activity.showLongToast("发表失败，请重试");
        }
        LogUtils.e( "response==" +response);
    }

}
