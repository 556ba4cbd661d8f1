/*
 * Finishes CatDetActivity only for a click on the view with id headLeft; any other clicked view
 * matches no case and is ignored.
 */
package com.obsavio.ui;

import android.view.View;

import com.obsavio.app.R;

class CatDetBackListener implements View.OnClickListener{
    final CatDetActivity activity;

    CatDetBackListener(CatDetActivity a) {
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
