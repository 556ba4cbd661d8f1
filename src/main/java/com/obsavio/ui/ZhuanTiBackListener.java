/*
 * Finishes ZhuanTiActivity when the clicked view has id headLeft; a view with any other id reaches
 * no case and the click does nothing.
 */
package com.obsavio.ui;

import android.view.View;

import com.obsavio.app.R;

class ZhuanTiBackListener implements View.OnClickListener{

    final ZhuanTiActivity activity;

    ZhuanTiBackListener(ZhuanTiActivity a) {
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
