/*
 * Handles the comment request on the invite detail screen. It shares the commentPage counter with
 * DetailLoadCallback: each outcome adds one, and whichever of the two requests returns second sees
 * 2. Only that one hides loading, ends the pull refresh and updates the action buttons. This
 * relies on commentPage being 0 before the pair of requests starts.
 */
package com.obsavio.ui.yueba;

import android.content.Context;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.template.ListResultNew;

class DetailCommentsCallback implements LogPrinter {
    final YueBaDetailActivity activity;
    DetailCommentsCallback(YueBaDetailActivity activity){
        this.activity = activity;
    }
    @Override
    public void printInfo(Object... str) {

        activity.commentPage++;
        // detail and comment requests have both returned
        if(activity.commentPage==2){
            activity.dismissLoading();
            activity.scrollView.onRefreshComplete();
            activity.updateActionButtons();
            activity.showShortText("数据异常");
        }


    }

    @Override
    public void printWarn(Object... str) {
        activity.commentPage++;
        ListResultNew result = (ListResultNew) str[0];

        if(result!=null && result.getData()!=null){
            activity.comments = result.getData();
            // When fewer rows come back than commentPageSize, the view is set to pull-down only,
            // so pull-up cannot ask for more.
            if(result.getPage().getPageNum()<activity.commentPageSize)
                activity.scrollView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);

            activity.refreshComments();
        }

        // This check comes after the comments are bound, so the buttons update with the new data
        // on screen.
        if(activity.commentPage==2){
            activity.dismissLoading();
            activity.scrollView.onRefreshComplete();
            activity.updateActionButtons();

        }

    }

    @Override
    public void printError(Object... str) {
        activity.commentPage++;
        if(activity.commentPage==2){
            activity.dismissLoading();
            activity.scrollView.onRefreshComplete();
            activity.updateActionButtons();

            // The dialog appears only when this is the second of the two replies.
            CustomApplication.showLoggedInElsewhereDialog((Context) activity);
        }
    }
}
