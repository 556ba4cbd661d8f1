/*
 * Submits a new nickname. It reads the edit text into newNickname, and only if CheckUtil accepts
 * it does it show loading and send the auth token and the name through ApiClient, with the reply
 * going to resultHandler. Otherwise it prompts for a nickname.
 */
package com.obsavio.ui.user;

import android.view.View;

import com.obsavio.http.ApiClient;
import com.obsavio.utils.CheckUtil;
import com.obsavio.utils.UserHelper;

class NameFixClickListener implements View.OnClickListener {
    final UserNameFix activity;

    NameFixClickListener(UserNameFix activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.newNickname = activity.nameEdit.getText().toString();
        if (CheckUtil.isValidString(activity.newNickname)) {
            activity.showLoading();
            ApiClient.getInstance().fetchByTwoKeys(activity.resultHandler,
                    UserHelper.getOpAuthToken(), activity.newNickname);
        } else {
            activity.showLongToast("请先输入昵称");
        }
    }
}
