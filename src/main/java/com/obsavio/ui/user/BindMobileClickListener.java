/*
 * Passes the two button taps of the bind-mobile form to the activity: one asks for a verification
 * code and the other submits the binding. Any other view id is ignored.
 */
package com.obsavio.ui.user;

import android.view.View;

import com.obsavio.app.R;

class BindMobileClickListener implements View.OnClickListener {

    final UserBindMobileActivity activity;

    BindMobileClickListener(UserBindMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_yanzheng:
                // 发送验证码
                activity.sendCode();
                break;
            case R.id.reg_submit_tv:
                // 提交绑定
                activity.submitBind();
                break;
            default:
                break;
        }
    }
}
