/*
 * Closes the type-selection screen when its cancel view is clicked.
 */
package com.obsavio.ui.yueba;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final YueBaFaBuTypeActivity activity ;
    CancelClickListener(YueBaFaBuTypeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
