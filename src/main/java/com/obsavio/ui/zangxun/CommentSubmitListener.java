/*
 * Validates a comment before it is handed to the detail activity for submission. Blank or invalid
 * text is rejected first, so an empty comment never brings up the login prompt. A logged-out user
 * gets the login dialog, and only then does submitComment run with the typed text.
 */
package com.obsavio.ui.zangxun;

import android.content.Context;
import android.view.View;

import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.utils.CheckUtil;
import com.obsavio.utils.UserHelper;

class CommentSubmitListener implements View.OnClickListener {

    final ZangxunDetailAct activity;

    CommentSubmitListener(ZangxunDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        String content = activity.commentInput.getText().toString();

        if (!CheckUtil.isValidString(content)) {
            activity.showLongToast(activity.getResources().getString(R.string.nodata_comment));
            return;
        }
        // 未登录
        if (!UserHelper.isLoggedIn()) {
            CustomApplication.showLoginDialog((Context) activity);
            return;
        }
        activity.submitComment(content);
    }
}
