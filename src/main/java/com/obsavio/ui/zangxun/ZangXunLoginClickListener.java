/*
 * Opens the category selection screen for a logged-in user. Otherwise it shows the app's login
 * dialog, so a question can be started only after login.
 */
package com.obsavio.ui.zangxun;

import android.content.Context;
import android.view.View;

import com.obsavio.base.CustomApplication;
import com.obsavio.utils.UserHelper;

class ZangXunLoginClickListener implements View.OnClickListener {

    final ZangXunAct activity;

    ZangXunLoginClickListener(ZangXunAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!UserHelper.isLoggedIn())
            CustomApplication.showLoginDialog((Context) activity);
        else
            activity.openActivity(ZangXunSelectAct.class, false);
    }
}
