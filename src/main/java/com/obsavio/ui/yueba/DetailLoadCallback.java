/*
 * Handles the invite detail request, using the same commentPage counter as DetailCommentsCallback.
 * Each outcome sets detailLoaded and adds one to the counter, and only the request that completes
 * the pair finishes loading. On success it stores the YaoYueStruct, marks signedUp when the
 * detail's username equals the logged-in user's, and binds the detail.
 */
package com.obsavio.ui.yueba;

import android.content.Context;

import com.ocean.util.LogUtils;
import com.obsavio.base.AppConfig;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.YaoYueStruct;
import com.obsavio.model.template.SingleResult;

class DetailLoadCallback implements LogPrinter {
    final YueBaDetailActivity activity;
    DetailLoadCallback(YueBaDetailActivity activity){
        this.activity = activity;
    }
    @Override
    public void printInfo(Object... str) {

        activity.detailLoaded = true;
        activity.commentPage++;
        // detail and comment requests have both returned
        if(activity.commentPage ==2){
            activity.dismissLoading();
            activity.scrollView.onRefreshComplete();
            activity.updateActionButtons();
            activity.showShortText("数据异常");
        }
    }

    @Override
    public void printWarn(Object... str) {
        activity.detailLoaded = true;
        activity.commentPage++;
        SingleResult result = (SingleResult) str[0];

        if(result!=null && result.getData()!=null){
            activity.detail = (YaoYueStruct) result.getData();

            // With no logged-in user, signedUp is left as it was.
            if(AppConfig.getUserInfo()!=null){
                LogUtils.e("deatil getUsername: "+activity.detail.getUsername());
                LogUtils.e("getUserBean getUsername: "+AppConfig.getUserInfo().getUsername());
                if(activity.detail.getUsername().equals(AppConfig.getUserInfo().getUsername())){
                    // signedUp is only ever set to true here, never cleared.
                    activity.signedUp = true;
                }
            }

            // The detail is bound before the pair check, so updateActionButtons sees the new
            // detail and signedUp.
            activity.bindDetail();
        }
        if(activity.commentPage ==2){
            activity.dismissLoading();
            activity.scrollView.onRefreshComplete();
            activity.updateActionButtons();

        }
    }

    @Override
    public void printError(Object... str) {
        activity.detailLoaded = true;
        activity.commentPage++;
        if(activity.commentPage ==2){
            activity.dismissLoading();
            activity.scrollView.onRefreshComplete();
            activity.updateActionButtons();

            CustomApplication.showLoggedInElsewhereDialog((Context) activity);
        }
    }
}
