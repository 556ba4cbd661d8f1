/*
 * Handles two taps on the UserJiFenActivity screen. One opens detailUrl as a web page with a title
 * from the jifen_detail_title resource and the current op auth token. The other starts
 * UserJiFenJiluActivity. Other view ids are ignored.
 */
package com.obsavio.ui.user;

import android.content.Intent;
import android.view.View;

import com.obsavio.app.R;
import com.obsavio.utils.NavigationUtil;
import com.obsavio.utils.UserHelper;

class JiFenClickListener implements View.OnClickListener {

    final UserJiFenActivity activity;

    JiFenClickListener(UserJiFenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_what_fix:
                NavigationUtil.openWebPage(activity, activity.detailUrl, activity
                                .getResources().getString(R.string.jifen_detail_title),
                        UserHelper.getOpAuthToken());
                break;
            case R.id.layout_jilu_fix:
                // The Intent carries no extras, so the records screen gets no data from this tap.
                Intent it = new Intent(activity, UserJiFenJiluActivity.class);
                activity.startActivity(it);
                break;
            default:
                break;
        }
    }
}
