/*
 * Opens one of three help pages as a web page, picked by which fixed layout was tapped. Each tap
 * passes NavigationUtil.openWebPage a URL from activity.urls, a title from a string resource and
 * the current op auth token.
 */
package com.obsavio.ui.user;

import android.view.View;

import com.obsavio.app.R;
import com.obsavio.utils.NavigationUtil;
import com.obsavio.utils.UserHelper;

class ExpHelpClickListener implements View.OnClickListener {

    final UserExpActivity activity;

    ExpHelpClickListener(UserExpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // urls must hold at least three entries: exp_what_fix reads index 0, daren_what_fix index
        // 1 and daren_how_fix index 2. A shorter array throws ArrayIndexOutOfBoundsException when
        // the missing entry's layout is tapped.
        switch (v.getId()) {
            case R.id.exp_what_fix:
                NavigationUtil.openWebPage(activity,
                        activity.urls[0], activity
                                .getResources()
                                .getString(R.string.daren_exp_what),
                        UserHelper.getOpAuthToken());
                break;
            case R.id.daren_what_fix:
                NavigationUtil.openWebPage(activity,
                        activity.urls[1], activity
                                .getResources()
                                .getString(R.string.daren_daren_what),
                        UserHelper.getOpAuthToken());
                break;
            case R.id.daren_how_fix:
                NavigationUtil.openWebPage(activity,
                        activity.urls[2], activity
                                .getResources()
                                .getString(R.string.daren_daren_how),
                        UserHelper.getOpAuthToken());
                break;
            default:
                break;
        }
    }
}
