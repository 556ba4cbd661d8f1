/*
 * Single click listener for the registration screen that dispatches on the clicked view's id to
 * send a code, submit the form, open the agreement page, or leave.
 */
package com.obsavio.ui.user;

import android.content.Intent;
import android.view.View;

import com.obsavio.app.R;

class RegClickListener implements View.OnClickListener {

    final RegActivity activity;

    RegClickListener(RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yanzheng:
                activity.sendCode();
                break;
            case R.id.reg_submit_tv:
                activity.submit();
                break;
            case R.id.law_text:
                // Starts UserRegProActivity on top without finishing, so going back returns to the
                // filled-in form.
                Intent intent = new Intent(activity.self, UserRegProActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.reg_already_tv:
                // Finishes the form, returning to whichever screen opened it.
                activity.self.finish();
                break;
        }
    }
}
