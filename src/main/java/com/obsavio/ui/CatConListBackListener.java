/*
 * Finishes CatConListActivity when the clicked view has id headLeft; a view with any other id
 * matches no case and the click does nothing.
 */
package com.obsavio.ui;

import android.view.View;

import com.obsavio.app.R;

class CatConListBackListener implements View.OnClickListener {

    final CatConListActivity activity;

    CatConListBackListener(CatConListActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.headLeft:
                activity.finish();
                break;

        }
    }
}
