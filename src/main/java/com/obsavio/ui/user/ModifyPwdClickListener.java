/*
 * Routes clicks on the password change screen by view id. The verify button asks for a code and
 * the submit button sends the password change; any other view is ignored.
 */
package com.obsavio.ui.user;

import android.view.View;

import com.obsavio.app.R;

class ModifyPwdClickListener implements View.OnClickListener {
    final UserModifyPwdActivity activity;

    ModifyPwdClickListener(UserModifyPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yanzheng:
                activity.sendVerifyCode();
                break;
            case R.id.fix_submit_tv:
                activity.submitChangePassword();
                break;
        }
    }
}
