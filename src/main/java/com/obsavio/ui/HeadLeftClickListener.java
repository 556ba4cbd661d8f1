/*
 * Closes WebInnerOpenActivity when the clicked view has the id headLeft; a click on any other view
 * that uses this listener does nothing.
 */
package com.obsavio.ui;

import android.view.View;

import com.obsavio.app.R;

class HeadLeftClickListener implements android.view.View.OnClickListener {
    HeadLeftClickListener(WebInnerOpenActivity webinneropenactivity) {
        activity = webinneropenactivity;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;

            case R.id.headLeft:
                activity.finish();
                break;
        }
    }

    final WebInnerOpenActivity activity;
}
