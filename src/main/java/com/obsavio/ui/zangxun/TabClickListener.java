/*
 * Moves the activity's pager to the page index fixed when the listener was built, so each tab
 * header switches to its own page.
 */
package com.obsavio.ui.zangxun;

import android.view.View;

class TabClickListener implements View.OnClickListener {

    final ZangXunAct activity;
    private int index = 0;

    public TabClickListener(ZangXunAct activity, int i) {
        this.activity = activity;
        this.index = i;
    }

    @Override
    public void onClick(View v) {

        activity.viewPager.setCurrentItem(index);

    }
}
