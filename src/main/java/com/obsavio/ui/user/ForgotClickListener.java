/*
 * Routes clicks on the forgot-password screen by view id. The verify button sends a code and the
 * submit button submits the form; clicks on any other view do nothing.
 */
package com.obsavio.ui.user;

import android.view.View;

import com.obsavio.app.R;

/**
 * 按钮点击事件
 */
class ForgotClickListener implements View.OnClickListener {
    final ForgotActivity activity;

    ForgotClickListener(ForgotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yanzheng:
                activity.sendCode();
                break;
            case R.id.for_submit_tv:
                activity.submit();
                break;
        }
    }
}
