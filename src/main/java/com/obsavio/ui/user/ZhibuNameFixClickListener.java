/*
 * Submits the text of nameEdit as newPartyName. If CheckUtil accepts it, it shows loading and
 * sends the auth token and the name through ApiClient, with replies going to resultHandler.
 * Otherwise it shows a prompt asking for the name first.
 */
package com.obsavio.ui.user;

import android.view.View;

import com.obsavio.http.ApiClient;
import com.obsavio.utils.CheckUtil;
import com.obsavio.utils.UserHelper;

class ZhibuNameFixClickListener implements View.OnClickListener {
    final UserZhibuNameFix activity;

    ZhibuNameFixClickListener(UserZhibuNameFix activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.newPartyName = activity.nameEdit.getText().toString();
        if (CheckUtil.isValidString(activity.newPartyName)) {
            activity.showLoading();
            ApiClient.getInstance().fetchWithTwoKeys(activity.resultHandler,
                    UserHelper.getOpAuthToken(), activity.newPartyName);
        } else {
            activity.showLongToast("请先输入支部名称");
        }
    }
}
