/*
 * Builds the swipe menu for each row of the TestSwipe list: one red item, 90 dp wide, with white
 * 14-size text reading "cancel invitation".
 */
package com.obsavio.ui.yueba;

import android.graphics.drawable.ColorDrawable;

import com.obsavio.app.R;
import com.obsavio.view.swipe.SwipeMenu;
import com.obsavio.view.swipe.SwipeMenuCreator;
import com.obsavio.view.swipe.SwipeMenuItem;

class CancelInviteMenuCreator implements SwipeMenuCreator {

    final TestSwipe swipe;
    CancelInviteMenuCreator(TestSwipe swipe) {
        this.swipe = swipe;
    }

    @Override
    public void create(SwipeMenu menu) {

        SwipeMenuItem item = new SwipeMenuItem(swipe.getApplicationContext());
        item.setBackground(new ColorDrawable(swipe.getResources().getColor(R.color.red)));
        // The width is given in dp and turned into pixels by the screen's own dpToPx helper.
        item.setWidth(swipe.dpToPx(90));
        item.setTitle("取消邀约");
        item.setTitleColor(swipe.getResources().getColor(R.color.white));
        item.setTitleSize(14);
        // Only one item is added, so it is always index 0 in SwipeItemRemoveListener.
        menu.addMenuItem(item);
    }
}
