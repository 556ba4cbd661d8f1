/*
 * Receives the outcome of a comment submission for a CommentPopupWindow through the LogPrinter
 * methods. printInfo ends the progress and shows the given message. printWarn is treated as
 * success: it shows a fixed message and passes the condition id and the typed text to the comment
 * callback. printError calls CustomApplication.showLoggedInElsewhereDialog.
 */
package com.obsavio.view.popup;

import android.content.Context;

import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;

class CommentCallback implements LogPrinter {
    CommentCallback(final CommentPopupWindow window) {
        owner = window;
    }

    @Override
    public void printInfo(final Object... objs) {
        owner.hideProgress();
        // Needs at least one argument, and the empty-string concatenation shows a null first
        // element as the text null.
        AppTool.tsMsg(owner.context, "" + objs[0]);
        owner.dismiss();
    }

    @Override
    public void printWarn(final Object... objs) {
        owner.dismiss();
        owner.hideProgress();
        AppTool.tsMsg(owner.context, "评论成功");
        final String id = ObjTool.isNotNull(owner.condition) ?
                owner.condition.id : "";
        // callback on successful comment
        owner.callback.onComment(id, owner.input.getText().toString());
    }

    @Override
    public void printError(final Object... errors) {
        CustomApplication.showLoggedInElsewhereDialog((Context) owner.context);
    }

    final CommentPopupWindow owner;
} // class CommentCallback
