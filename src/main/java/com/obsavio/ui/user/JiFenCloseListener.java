/*
 * Closes UserJiFenDetailActivity when the view it is attached to is clicked.
 */
package com.obsavio.ui.user;

import android.view.View;

class JiFenCloseListener implements View.OnClickListener {

    final UserJiFenDetailActivity activity;

    JiFenCloseListener(UserJiFenDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
