/*
 * Finishes ZhuanTiSmallActivity only for a click on the view with id headLeft; any other clicked
 * view matches no case and is ignored.
 */
package com.obsavio.ui;

import android.view.View;

import com.obsavio.app.R;

class ZhuanTiSmallBackListener implements View.OnClickListener {
    final ZhuanTiSmallActivity activity;

    ZhuanTiSmallBackListener(ZhuanTiSmallActivity a) {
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
