/*
 * Handles the result of posting a comment. printInfo shows the server's message, or "comment
 * failed" when there is no result. printWarn shows "comment succeeded" and sends a click action
 * log through MATool. printError does nothing.
 */
package com.obsavio.ui.yueba;

import com.cdtv.protollib.model.OnClickInfo;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.ReturnInfo;

class CommentPostCallback implements LogPrinter {
    final YueBaDetailActivity activity ;
    CommentPostCallback(YueBaDetailActivity activity){
        this.activity = activity;
    }


    @Override
    public void printInfo(Object... str) {

        ReturnInfo result = (ReturnInfo) str[0];
        if (result != null) {
            activity.showShortText(result.getMessage());
        } else {
            activity.showShortText("评论失败");
        }
    }

    @Override
    public void printWarn(Object... str) {
        activity.showShortText("评论成功");
        // The label marks this as a comment from the invite detail screen.
        OnClickInfo info = new OnClickInfo();
        info.setLabel("约吧_约吧详情_评论");
        MATool.getInstance().sendActionLog(activity, "约吧详情", "btn_click", JSONHelper.toJSON(info));

    }

    @Override
    public void printError(Object... str) {

    }
}
